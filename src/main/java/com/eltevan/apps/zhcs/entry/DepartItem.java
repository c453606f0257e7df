/*
 * Holds departId and departName as plain strings; both are null until their setters run, and
 * nothing is checked.
 */
package com.eltevan.apps.zhcs.entry;

public class DepartItem {

	private String departId;
	private String departName;

	public void setDepartId(String departId) {
		this.departId = departId;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getDepartId() {
		return departId;
	}

	public String getDepartName() {
		return departName;
	}
}
