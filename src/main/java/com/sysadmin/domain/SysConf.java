/*
 * One configuration parameter kept as text, e.g. an IP list like "10.*;192.168.*".
 */
package com.sysadmin.domain;

import java.io.Serializable;

/**
 * 系统配置参数
 */
public class SysConf implements Serializable {

	private Integer confId;
	private String confValue;

	public String getConfValue() {
		return this.confValue;
	}
}
