/*
 * Serializable bean with getters and setters for a duty's identity, code, names, department,
 * parent and level ids, leader flags, leader employee ids and department strings. No constructor
 * is declared, so only the implicit no-arg one exists and every field starts null. Accessors store
 * and return values as given and never check that flag fields hold only the 0 or 1 listed in their
 * comments.
 */
package com.drasario.domain;

import java.io.Serializable;
import java.util.Date;

public class Duty implements Serializable {

	private Integer dutyId;
	private String dutyName;
	private String dutyDesc;
	private String dutyCode;
	/**
	 * dutyLevelId, dutySquenceId, deptId and parentId are bare ids, not object references, so
	 * related rows must be loaded separately.
	 */
	private Integer dutyLevelId;
	private Integer dutySquenceId;
	private Integer deptId;
	private Integer parentId;

	/**
	 * These flags are boxed Short, so an unset flag is null, and unboxing it to a short throws
	 * NullPointerException.
	 */
	private Short isDeptLeader;// 是否部门主管 (0:否;1:是;)
	private Short isHRLeader;// 是否人事主管 (0:否;1:是;)
	private Short isSalaryLeader;// 是否薪酬主管 (0:否;1:是;)
	private Short isRandom;// 是否随机(0:固定值;1:随机;)

	private String dutyContent;// 岗位职责

	/**
	 * The getter returns the stored Date object itself, so changing it through the returned
	 * reference changes this duty.
	 */
	private Date createDate;

	/**
	 * dutyDepts and treeDepts are free strings; nothing in this class parses or checks their
	 * format.
	 */
	private String dutyDepts;

	private String treeDepts;// 岗位管理部门树

	/**
	 * hrLeaderId and salaryLeaderId are independent of isHRLeader and isSalaryLeader; setting one
	 * never updates the other.
	 */
	private Integer hrLeaderId;// HR部门主管员工ID

	private Integer salaryLeaderId;// 薪酬部门主管员工ID

	private Short dataAuthorityFlag;// 是否上下级部门数据权限标志

	private Short useStatus;// 岗位状态：0使用，1禁用

	public Short getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Short useStatus) {
		this.useStatus = useStatus;
	}

	public Integer getHrLeaderId() {
		return hrLeaderId;
	}

	public void setHrLeaderId(Integer hrLeaderId) {
		this.hrLeaderId = hrLeaderId;
	}

	public Short getIsHRLeader() {
		return isHRLeader;
	}

	public void setIsHRLeader(Short isHRLeader) {
		this.isHRLeader = isHRLeader;
	}

	public Short getIsRandom() {
		return isRandom;
	}

	public void setIsRandom(Short isRandom) {
		this.isRandom = isRandom;
	}

	public Short getIsSalaryLeader() {
		return isSalaryLeader;
	}

	public void setIsSalaryLeader(Short isSalaryLeader) {
		this.isSalaryLeader = isSalaryLeader;
	}

	public Integer getSalaryLeaderId() {
		return salaryLeaderId;
	}

	public void setSalaryLeaderId(Integer salaryLeaderId) {
		this.salaryLeaderId = salaryLeaderId;
	}

	public Integer getDutyId() {
		return dutyId;
	}

	public void setDutyId(Integer dutyId) {
		this.dutyId = dutyId;
	}

	public String getDutyName() {
		return dutyName;
	}

	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}

	public String getDutyDesc() {
		return dutyDesc;
	}

	public void setDutyDesc(String dutyDesc) {
		this.dutyDesc = dutyDesc;
	}

	public String getDutyCode() {
		return dutyCode;
	}

	public void setDutyCode(String dutyCode) {
		this.dutyCode = dutyCode;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public String getDutyContent() {
		return dutyContent;
	}

	public void setDutyContent(String dutyContent) {
		this.dutyContent = dutyContent;
	}

	public Integer getDutyLevelId() {
		return dutyLevelId;
	}

	public void setDutyLevelId(Integer dutyLevelId) {
		this.dutyLevelId = dutyLevelId;
	}

	public Integer getDutySquenceId() {
		return dutySquenceId;
	}

	public void setDutySquenceId(Integer dutySquenceId) {
		this.dutySquenceId = dutySquenceId;
	}

	public Short getIsDeptLeader() {
		return isDeptLeader;
	}

	public void setIsDeptLeader(Short isDeptLeader) {
		this.isDeptLeader = isDeptLeader;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getDutyDepts() {
		return dutyDepts;
	}

	public void setDutyDepts(String dutyDepts) {
		this.dutyDepts = dutyDepts;
	}

	public Short getDataAuthorityFlag() {
		return dataAuthorityFlag;
	}

	public void setDataAuthorityFlag(Short dataAuthorityFlag) {
		this.dataAuthorityFlag = dataAuthorityFlag;
	}

	public String getTreeDepts() {
		return treeDepts;
	}

	public void setTreeDepts(String treeDepts) {
		this.treeDepts = treeDepts;
	}
}
