/*
 * Loads one configuration row by ID through the thread-bound session, addressing the entity by its
 * name.
 */
package com.sysadmin.dao.hibernate;

import com.drasario.dao.hibernate.BaseHibernateDAO;
import com.sysadmin.domain.SysConf;

public class SysConfDAO extends BaseHibernateDAO {

	/**
	 * 根据ID获取配置参数，没有时返回null
	 */
	public SysConf findById(Integer id) {
		return (SysConf) getSession().get("com.sysadmin.domain.SysConf", id);
	}
}
