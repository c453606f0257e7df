/*
 * Holds one list entry as five string fields, each with a plain getter and setter; no value is
 * parsed, checked or defaulted, so all five are null until set.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MyWenzhengListItemBean {
	private String AH2501;
	private String AC0101;
	private String AH2518;
	private String AH2507;
	private String asktypename;
	public String getAH2501() {
		return AH2501;
	}
	/**
	 * The parameter's lowercase first letter makes it a different name from the field, so the
	 * assignment writes the field without this.
	 */
	public void setAH2501(String aH2501) {
		AH2501 = aH2501;
	}
	public String getAC0101() {
		return AC0101;
	}
	public void setAC0101(String aC0101) {
		AC0101 = aC0101;
	}
	public String getAH2518() {
		return AH2518;
	}
	public void setAH2518(String aH2518) {
		AH2518 = aH2518;
	}
	public String getAH2507() {
		return AH2507;
	}
	public void setAH2507(String aH2507) {
		AH2507 = aH2507;
	}
	public String getAsktypename() {
		return asktypename;
	}
	public void setAsktypename(String asktypename) {
		this.asktypename = asktypename;
	}
	
	
	
}
