/*
 * Stores, removes and queries SysLog records through the Hibernate session from the base class.
 * Only save begins and commits its own transaction; the other methods use the session as they find
 * it. Queries filter by employee id with system code or related id and sort by logTime, newest
 * first. findLastLog returns the newest logType 1 entry, and findLastOut pairs such an entry with
 * the newest logType 2 entry sharing its logRelaId.
 */
package com.drasario.dao.hibernate;

import com.drasario.domain.SysLog;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class SysLogDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(SysLogDAO.class);

	/**
	 * 数据存储
	 * 
	 * @param transientInstance
	 */
	public void save(SysLog transientInstance) {
		log.debug("saving SysLog instance");
		Transaction tx = null;
		try {
			Session session = getSession();
			// The transaction begins before the save so a failure can be rolled back. tx stays
			// null if getSession or beginTransaction throws, and the null check covers that case.
			tx = session.beginTransaction();
			session.save(transientInstance);
			tx.commit();
			log.debug("save successful");
		} catch (RuntimeException re) {
			if (tx != null)
				tx.rollback();
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * 数据删除
	 * 
	 * @param persistentInstance
	 */
	public void delete(SysLog persistentInstance) {
		log.debug("deleting SysLog instance");
		try {
			getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	/**
	 * 根据ID获取数据
	 * 
	 * @param id
	 * @return
	 */
	public SysLog findById(Integer id) {
		log.debug("getting com.drasario.domain.SysLog instance with id: " + id);
		try {
			SysLog instance = (SysLog) getSession().get(
					"com.drasario.domain.SysLog", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 返回员工在该系统的最近100条日志
	 * 
	 * @param empId
	 * @param sysCode
	 * @return
	 */
	public List findBySelf(Integer empId, String sysCode) {
		try {
			// The limit of 100 applies after the descending sort, so the result holds the newest
			// 100 entries, or fewer when fewer exist.
			return getSession().createCriteria("com.drasario.domain.SysLog")
					.add(Expression.eq("logEmpId", empId)).add(
							Expression.eq("logSysCode", sysCode)).setMaxResults(
							100).addOrder(Order.desc("logTime")).list();
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 根据员工ID及系统编码查找最近一条签入记录
	 * 
	 * @param empId
	 * @param sysCode
	 * @return
	 */
	public SysLog findLastLog(Integer empId, String sysCode) {
		Session session = getSession();
		// The whole matching list is loaded and only its first element, the one with the latest
		// logTime, is kept; an empty list yields null.
		List list = session.createCriteria("com.drasario.domain.SysLog").add(
				Expression.eq("logType", new Short("1"))).add(
				Expression.eq("logEmpId", empId)).add(
				Expression.eq("logSysCode", sysCode)).addOrder(
				Order.desc("logTime")).list();
		if (list.size() > 0)
			return (SysLog) list.get(0);
		else
			return null;
	}

	/**
	 * 根据签入信息查找该签入信息对应的签出信息
	 * 
	 * @param syslog
	 * @return
	 */
	public SysLog findLastOut(SysLog syslog) {
		Session session = getSession();
		// syslog must be non-null, because its logRelaId and logEmpId are read to build the
		// criteria.
		List list = session.createCriteria("com.drasario.domain.SysLog").add(
				Expression.eq("logRelaId", syslog.getLogRelaId())).add(
				Expression.eq("logEmpId", syslog.getLogEmpId())).add(
				Expression.eq("logType", new Short("2"))).addOrder(
				Order.desc("logTime")).list();
		if (list.size() > 0)
			return (SysLog) list.get(0);
		else
			return null;
	}
}
