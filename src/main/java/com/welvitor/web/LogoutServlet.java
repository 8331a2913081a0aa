/*
 * Handles GET logout: LoginBusiness records the logout for the current session, then the session
 * is invalidated and the client is redirected to the login page.
 */
package com.welvitor.web;

import com.welvitor.business.LoginBusiness;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 退出：记录退出日志，注销Session，回到登录页面
 */
public class LogoutServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		HttpSession session = request.getSession();
		// Must come before invalidate, because attributes of an invalidated session can no longer
		// be read.
		new LoginBusiness(request, response).logout(session);
		session.invalidate();
		response.sendRedirect("login.jsp");
	}
}
