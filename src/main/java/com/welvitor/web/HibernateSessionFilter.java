/*
 * Wraps each request so the thread's Hibernate session is closed after the rest of the chain
 * finishes.
 */
package com.welvitor.web;

import com.drasario.dao.hibernate.HibernateSessionFactory;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 每个请求结束时关闭当前线程的Hibernate Session，下一个请求读取最新的参数与数据
 */
public class HibernateSessionFilter implements Filter {

	public void init(FilterConfig config) {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		try {
			chain.doFilter(request, response);
		} finally {
			// In finally, so the session closes even when the servlet throws; a pooled thread
			// would otherwise carry it into later requests.
			HibernateSessionFactory.closeSession();
		}
	}

	public void destroy() {
	}
}
