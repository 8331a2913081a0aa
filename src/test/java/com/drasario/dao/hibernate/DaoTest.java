/*
 * Runs the DAOs against a database preloaded with known rows: company lookup, employee listings
 * filtered by department and title, saving and querying login logs, and a department's XML form.
 * Every test ends by closing the thread's session so the next one starts fresh.
 */
package com.drasario.dao.hibernate;

import static org.junit.Assert.*;

import com.drasario.domain.Department;
import com.drasario.domain.Employee;
import com.drasario.domain.SysLog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.dom4j.Element;
import org.hibernate.Transaction;
import org.junit.After;
import org.junit.Test;

public class DaoTest {

	@After
	public void close() {
		// Without this, a session opened by one test would be reused by the next test on the same
		// thread.
		HibernateSessionFactory.closeSession();
	}

	@Test
	public void findsCompanyById() {
		assertEquals("总公司", new CompanyDAO().findById(1).getCompanyName());
		assertNull(new CompanyDAO().findById(99));
	}

	@Test
	public void listsElearnUsersByCodeWithFilters() {
		EmployeeDAO dao = new EmployeeDAO();
		// Employee 2 is expected before 1, so the query's ordering is part of what is checked.
		assertEquals(Arrays.asList(2, 1), ids(dao.getAllElearnUser()));
		assertEquals(Arrays.asList(2), ids(dao.getAllElearnUserByDept(2)));
		assertEquals(Arrays.asList(1), ids(dao.getAllElearnUserByTitle(1)));
	}

	private static List<Integer> ids(List<Employee> list) {
		return list.stream().map(Employee::getEmpId).collect(Collectors.toList());
	}

	@Test
	public void savesFindsAndDeletesLogs() {
		SysLogDAO dao = new SysLogDAO();
		// Four entries for employee 9: s1 login at 1000 ms and logout at 2000 ms, a later s2
		// login, and an s3 login under another system code that findBySelf must leave out.
		SysLog in = log(dao, "s1", 1, 1000, "1002"), out = log(dao, "s1", 2, 2000, "1002");
		SysLog last = log(dao, "s2", 1, 3000, "1002"), other = log(dao, "s3", 1, 4000, "1001");
		// Closing makes the finds below read from the database instead of the session cache.
		HibernateSessionFactory.closeSession();

		assertEquals("s1", dao.findById(in.getLogId()).getLogRelaId());
		// Newest first by time (3000, 2000, 1000), and the "1001" entry is absent.
		assertEquals(Arrays.asList(last.getLogId(), out.getLogId(), in.getLogId()),
				((List<SysLog>) dao.findBySelf(9, "1002")).stream().map(SysLog::getLogId).collect(Collectors.toList()));
		assertEquals(last.getLogId(), dao.findLastLog(9, "1002").getLogId());
		// s2 has no logout entry, so the result is null; s1's login pairs with its own logout.
		assertNull(dao.findLastOut(last));
		assertEquals(out.getLogId(), dao.findLastOut(in).getLogId());

		// The delete is committed before a fresh session re-reads the row, so the null check sees
		// the database state.
		Transaction tx = dao.getSession().beginTransaction();
		dao.delete(dao.findById(other.getLogId()));
		tx.commit();
		HibernateSessionFactory.closeSession();
		assertNull(dao.findById(other.getLogId()));
	}

	private static SysLog log(SysLogDAO dao, String relaId, int type, long time, String sysCode) {
		SysLog log = new SysLog();
		log.setLogRelaId(relaId);
		log.setLogType((short) type);
		log.setLogTime(new Date(time));
		log.setLogEmpId(9);
		log.setLogSysCode(sysCode);
		dao.save(log);
		return log;
	}

	@Test
	public void writesDepartmentXml() {
		Department dept = new Department(new CompanyDAO().findById(1), "D02", "财务部", null, (short) 1);
		dept.setDeptId(2);
		dept.setTelephone("8001");
		dept.setDeptDesc("账务");
		Element root = dept.toXml().getRootElement();
		assertEquals("DeptInfo", root.getName());
		// Attribute name/value pairs; a null parent shows as the text "null" and the company
		// appears by its ID.
		String[] expected = { "DeptId", "2", "DeptCode", "D02", "DeptName", "财务部", "Telephone", "8001",
				"DeptDesc", "账务", "UseStatus", "1", "ParentId", "null", "CompanyId", "1" };
		for (int i = 0; i < expected.length; i += 2) {
			assertEquals(expected[i + 1], root.attributeValue(expected[i]));
		}
	}
}
