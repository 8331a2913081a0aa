/*
 * Loads one subsystem's settings row by ID through the thread-bound session, by entity name.
 */
package com.sysadmin.dao.hibernate;

import com.drasario.dao.hibernate.BaseHibernateDAO;
import com.sysadmin.domain.System;

public class SystemDAO extends BaseHibernateDAO {

	/**
	 * 根据ID获取子系统参数，没有时返回null
	 */
	public System findById(Integer id) {
		return (System) getSession().get("com.sysadmin.domain.System", id);
	}
}
