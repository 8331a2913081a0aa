/*
 * Builds one Hibernate SessionFactory when the class loads and gives each thread its own session.
 * closeSession must end each unit of work so that the thread's next getSession opens a new
 * session.
 */
package com.drasario.dao.hibernate;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * 由hibernate.cfg.xml建立唯一的SessionFactory，每个线程持有自己的Session。
 * 系统属性（如hibernate.connection.url）覆盖hibernate.cfg.xml中的同名设置。
 */
public class HibernateSessionFactory {
	private static final ThreadLocal<Session> threadLocal = new ThreadLocal<Session>();
	private static final SessionFactory sessionFactory = new Configuration()
			.configure().addProperties(System.getProperties())
			.buildSessionFactory();

	//获取当前线程的Session
	public static Session getSession() {
		Session session = threadLocal.get();
		// A session that was closed elsewhere is replaced rather than handed out again.
		if (session == null || !session.isOpen()) {
			session = sessionFactory.openSession();
			threadLocal.set(session);
		}
		return session;
	}

	//关闭当前线程的Session
	public static void closeSession() {
		Session session = threadLocal.get();
		// Removing before closing leaves the thread without a session even if close throws.
		threadLocal.remove();
		if (session != null) {
			session.close();
		}
	}
}
