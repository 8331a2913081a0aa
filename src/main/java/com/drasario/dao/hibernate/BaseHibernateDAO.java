/*
 * Base for DAOs, giving every subclass the Hibernate session bound to the calling thread.
 */
package com.drasario.dao.hibernate;

import org.hibernate.Session;

/**
 * DAO的基类，使用当前线程的Session
 */
public class BaseHibernateDAO {

	public Session getSession() {
		return HibernateSessionFactory.getSession();
	}
}
