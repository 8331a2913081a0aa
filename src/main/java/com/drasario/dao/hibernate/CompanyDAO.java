/*
 * Loads one Company by primary key through the base class session, logging the lookup and any
 * runtime failure before rethrowing it.
 */
package com.drasario.dao.hibernate;

import com.drasario.domain.Company;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CompanyDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CompanyDAO.class);

	/**
	 * 根据ID获取公司
	 * 
	 * @param id
	 * @return
	 */
	public Company findById(Integer id) {
		log.debug("getting Company instance with id: " + id);
		try {
			// Session.get returns null when no row has this id.
			Company instance = (Company) getSession().get(
					"com.drasario.domain.Company", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
}
