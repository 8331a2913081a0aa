/*
 * Links a role group and a subsystem to a role; only the role ID has a getter.
 */
package com.sysadmin.domain;

import java.io.Serializable;

/**
 * 角色组在子系统中的角色
 */
public class RolegroupAction implements Serializable {

	private Integer actionId;
	private Integer rolegroupId;
	private Integer systemId;
	private Integer roleId;

	public Integer getRoleId() {
		return this.roleId;
	}
}
