/*
 * Passes a POSTed login to LoginBusiness with the numeric type parameter, then forwards to the
 * main page on "success" and to the login page on any other result.
 */
package com.welvitor.web;

import com.welvitor.business.LoginBusiness;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 登录：type 0、1（登录页面，带验证码）或2（其他系统登入，密码DES加密）
 */
public class LoginServlet extends HttpServlet {

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// A missing or non-numeric type makes parseInt throw NumberFormatException before any
		// login work.
		String forward = new LoginBusiness(request, response).login(Integer.parseInt(request.getParameter("type")));
		request.getRequestDispatcher("success".equals(forward) ? "/main.jsp" : "/login.jsp").forward(request, response);
	}
}
