/*
 * Returns employee lists for one subsystem as HQL run by the generic base class's queryByHQL.
 * Every query keeps employees whose userType is 0 or 4, whose useStatus and empStatus are 0, and
 * whose roleGroupId appears in a RolegroupAction with systemId 1002. Results are sorted by
 * empCode.
 */
package com.drasario.dao.hibernate;

import com.drasario.domain.Employee;

import java.util.List;

public class EmployeeDAO extends
		com.welvitor.dao.hibernate.BaseHibernateDAO<Employee> {

	@SuppressWarnings("unchecked")
	public List<Employee> getAllElearnUser(){
		String hql = "from com.drasario.domain.Employee as emp where (emp.userType=0 or emp.userType=4) and emp.useStatus=0 and emp.empStatus=0 "
				+" and emp.roleGroupId in (select rolegroupId from com.sysadmin.domain.RolegroupAction where systemId=1002)"
				+" order by emp.empCode";
		return this.queryByHQL(hql);
	}
	
	
	@SuppressWarnings("unchecked")
	public List<Employee> getAllElearnUserByDept(Integer deptId){
		// The department id is concatenated into the HQL text rather than bound as a parameter, so
		// each id gives a different query string; getAllElearnUserByTitle builds titleId the same
		// way.
		String hql = "from com.drasario.domain.Employee as emp where emp.oaTblDepartment.deptId="
				+deptId
				+" and (emp.userType=0 or emp.userType=4) and emp.useStatus=0 and emp.empStatus=0 "
				+" and emp.roleGroupId in (select rolegroupId from com.sysadmin.domain.RolegroupAction where systemId=1002)"
				+" order by emp.empCode";
		return this.queryByHQL(hql);
	}
	
	
	@SuppressWarnings("unchecked")
	public List<Employee> getAllElearnUserByTitle(Integer titleId){
		String hql = "from com.drasario.domain.Employee as emp where emp.oaTblTitle.titleId="
				+titleId
				+" and (emp.userType=0 or emp.userType=4) and emp.useStatus=0 and emp.empStatus=0 "
				+" and emp.roleGroupId in (select rolegroupId from com.sysadmin.domain.RolegroupAction where systemId=1002)"
				+" order by emp.empCode";
		return this.queryByHQL(hql);
	}
	
}
