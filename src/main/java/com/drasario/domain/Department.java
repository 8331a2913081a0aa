/*
 * Holds one department row with a reference to its Company and a parent department kept only as an
 * id. A department whose id and company are set can be serialized to a dom4j document with a
 * single DeptInfo element whose attributes carry the fields.
 */
package com.drasario.domain;

import java.io.Serializable;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class Department implements Serializable {

	// Fields

	private Integer deptId;
	private Company oaTblCompany;
	private String deptCode;
	private String deptName;
	private String deptDesc;
	/**
	 * parentId is a plain id, not a Department reference, so walking up the tree needs a separate
	 * lookup.
	 */
	private Integer parentId;
	private String telephone;
	/**
	 * Primitive short, so a department built with the no-arg constructor has useStatus 0 until it
	 * is set.
	 */
	private short useStatus;

	// Constructors

	/** default constructor */
	public Department() {
	}

	/** minimal constructor */
	public Department(Company oaTblCompany, String deptCode, String deptName,
			Integer parentId, short useStatus) {
		this.oaTblCompany = oaTblCompany;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.parentId = parentId;
		this.useStatus = useStatus;
	}

	/** full constructor */
	public Department(Company oaTblCompany, String deptCode, String deptName,
			String deptDesc, Integer parentId, String telephone,
			short useStatus, Set oaTblEmployees) {
		this.oaTblCompany = oaTblCompany;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.deptDesc = deptDesc;
		this.parentId = parentId;
		this.telephone = telephone;
		this.useStatus = useStatus;
	}

	// Property accessors

	public Integer getDeptId() {
		return this.deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public Company getOaTblCompany() {
		return this.oaTblCompany;
	}

	public void setOaTblCompany(Company oaTblCompany) {
		this.oaTblCompany = oaTblCompany;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDeptDesc() {
		return this.deptDesc;
	}

	public void setDeptDesc(String deptDesc) {
		this.deptDesc = deptDesc;
	}

	public Integer getParentId() {
		return this.parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public short getUseStatus() {
		return this.useStatus;
	}

	public void setUseStatus(short useStatus) {
		this.useStatus = useStatus;
	}

	/**
	 * deptId, oaTblCompany and its companyId must be set before calling, because toString is
	 * invoked on them directly; a department with a null deptId throws NullPointerException here.
	 */
	public Document toXml() {
		Document doc = DocumentHelper.createDocument();
		Element root = DocumentHelper.createElement("DeptInfo");

		root.addAttribute("DeptId", getDeptId().toString());
		root.addAttribute("DeptCode", getDeptCode());
		root.addAttribute("DeptName", getDeptName());
		root.addAttribute("Telephone", getTelephone());
		root.addAttribute("DeptDesc", getDeptDesc());
		// Appending the empty string turns the value into text, so useStatus 1 becomes "1"; for
		// parentId a null Integer becomes the text "null" instead of failing.
		root.addAttribute("UseStatus", getUseStatus() + "");
		root.addAttribute("ParentId", getParentId() + "");
		root.addAttribute("CompanyId", getOaTblCompany().getCompanyId()
				.toString());

		doc.add(root);
		return doc;
	}
}
