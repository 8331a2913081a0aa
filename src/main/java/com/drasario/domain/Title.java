/*
 * Persistent job title holding only its ID, with no accessors.
 */
package com.drasario.domain;

import java.io.Serializable;

/**
 * 职称，员工按titleId查询
 */
public class Title implements Serializable {

	private Integer titleId;
}
