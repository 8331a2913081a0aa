/*
 * Base for business objects that the servlets build per request, keeping that request and response
 * for subclasses to use.
 */
package com.welvitor.business;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 业务类的基类，持有当前请求与响应
 */
public abstract class AbstractBusiness {
	protected HttpServletRequest request;
	protected HttpServletResponse response;

	public AbstractBusiness(HttpServletRequest request,HttpServletResponse response){
		this.request = request;
		this.response = response;
	}
}
