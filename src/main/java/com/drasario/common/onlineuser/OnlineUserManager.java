/*
 * Keeps one process-wide map from employee ID to the ID of the session that employee logged in
 * from, shared by all request threads through getInstance. Login adds or replaces an employee's
 * entry and logout removes it.
 */
package com.drasario.common.onlineuser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 在线用户列表单例类：员工ID对应其登录所在的Session ID
 */
public class OnlineUserManager {
	private static final OnlineUserManager singleton = new OnlineUserManager();
	private final Map<String, String> users = new ConcurrentHashMap<String, String>();

	private OnlineUserManager() {
	}

	public static OnlineUserManager getInstance() {
		return singleton;
	}

	//记录员工在当前请求的Session中登录
	public void addUserForLogin(HttpServletRequest request, String empId) {
		users.put(empId, request.getSession().getId());
	}

	//该Session中是否已有在线用户
	public boolean checkSessionId(HttpSession httpSession) {
		// Scans every value; an employee's newer login replaces the entry, so the earlier session
		// then no longer counts as occupied.
		return users.containsValue(httpSession.getId());
	}

	//员工退出
	public void removeUserForLogout(String empId) {
		users.remove(empId);
	}
}
