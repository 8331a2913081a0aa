/*
 * Persistent login and logout log entry whose fields are written by the login flow and read back
 * by the log queries and tests.
 */
package com.drasario.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 系统日志：登录与退出
 */
public class SysLog implements Serializable {

	// Fields

	private Integer logId;
	private String logRelaId;// 关联的Session ID，登录与退出日志以此对应
	private Date logTime;
	private short logType;// 1-登录，2-退出
	/**
	 * Employee the entry belongs to; the DAO queries combine it with the system code, e.g.
	 * employee 9 with "1002" in the tests.
	 */
	private Integer logEmpId;
	/**
	 * In the login test this holds the first X-Forwarded-For address, not the socket address.
	 */
	private String logIp;
	private String logContent;
	private String logSysCode;// 系统代码

	// Property accessors

	public Integer getLogId() {
		return this.logId;
	}

	public String getLogRelaId() {
		return this.logRelaId;
	}

	public void setLogRelaId(String logRelaId) {
		this.logRelaId = logRelaId;
	}

	public Date getLogTime() {
		return this.logTime;
	}

	public void setLogTime(Date logTime) {
		this.logTime = logTime;
	}

	/**
	 * Type is write-only here: the class offers no getter for it.
	 */
	public void setLogType(short logType) {
		this.logType = logType;
	}

	public Integer getLogEmpId() {
		return this.logEmpId;
	}

	public void setLogEmpId(Integer logEmpId) {
		this.logEmpId = logEmpId;
	}

	public String getLogIp() {
		return this.logIp;
	}

	public void setLogIp(String logIp) {
		this.logIp = logIp;
	}

	public void setLogContent(String logContent) {
		this.logContent = logContent;
	}

	public void setLogSysCode(String logSysCode) {
		this.logSysCode = logSysCode;
	}
}
