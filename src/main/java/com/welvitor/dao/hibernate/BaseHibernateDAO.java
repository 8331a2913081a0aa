/*
 * Generic DAO base that adds one helper, which runs an HQL string on the thread's session and
 * returns every row.
 */
package com.welvitor.dao.hibernate;

import java.util.List;

/**
 * 带HQL查询的DAO基类
 */
public class BaseHibernateDAO<T> extends
		com.drasario.dao.hibernate.BaseHibernateDAO {

	public List queryByHQL(String hql) {
		return getSession().createQuery(hql).list();
	}
}
