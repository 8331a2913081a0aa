/*
 * Per-subsystem switches that the login flow reads: captcha, enabled, locked and
 * authorization-code requirements, each stored as a short flag. Inside this package the name hides
 * java.lang.System.
 */
package com.sysadmin.domain;

import java.io.Serializable;

/**
 * 子系统参数
 */
public class System implements Serializable {

	private Integer systemId;
	private short securityStatus;// 1:登录需要验证码
	private short useStatus;// 0:未启用，1:启用
	private short lockStatus;// 1:锁定
	private short authorizeType;// 1:登录需要认证码

	public short getSecurityStatus() {
		return this.securityStatus;
	}

	public short getUseStatus() {
		return this.useStatus;
	}

	public short getLockStatus() {
		return this.lockStatus;
	}

	public short getAuthorizeType() {
		return this.authorizeType;
	}
}
