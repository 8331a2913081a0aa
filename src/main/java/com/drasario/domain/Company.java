/*
 * Persistent company record, read only through its ID and name getters.
 */
package com.drasario.domain;

import java.io.Serializable;

/**
 * 公司
 */
public class Company implements Serializable {

	private Integer companyId;
	private String companyName;

	public Integer getCompanyId() {
		return this.companyId;
	}

	public String getCompanyName() {
		return this.companyName;
	}
}
