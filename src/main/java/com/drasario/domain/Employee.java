/*
 * Persistent employee record; only ID, name, login ID, role group and department have getters, and
 * the other fields are left to the mapping and queries.
 */
package com.drasario.domain;

import java.io.Serializable;

/**
 * 员工。userType、useStatus、empStatus只在HQL中查询
 */
public class Employee implements Serializable {

	// Fields

	private Integer empId;
	private String empCode;
	private String empName;
	private String loginId;
	private String password;// "MD5"加32位大写十六进制摘要
	private String authorizeKey;// 认证码
	private short userType;
	private short useStatus;// 0:启用
	private short empStatus;
	private Integer roleGroupId;// 角色组
	/**
	 * Department and title are held as associated objects, not as IDs.
	 */
	private Department oaTblDepartment;
	private Title oaTblTitle;

	// Property accessors

	public Integer getEmpId() {
		return this.empId;
	}

	public String getEmpName() {
		return this.empName;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public Integer getRoleGroupId() {
		return this.roleGroupId;
	}

	public Department getOaTblDepartment() {
		return this.oaTblDepartment;
	}
}
