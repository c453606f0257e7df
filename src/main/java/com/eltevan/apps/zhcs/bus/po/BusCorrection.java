/*
 * Serializable carrier for one bus correction record: a customer id, a telephone number, a line
 * code held as aj0101 and several other code-named fields, each a String. Most fields start null,
 * and all are set and read through plain accessors with no checks.
 */
package com.eltevan.apps.zhcs.bus.po;

import java.io.Serializable;

public class BusCorrection implements Serializable{
	private static final long serialVersionUID = 1L;
	private String customerid = null;
	private String aa0504 = null;
	private String telephone = null;
	private String ac0505 = null;
	private String ac0506 = null;
	private String aj0101 = null;
	private String AC0508;
	
	public String getCustomerid() {
		return customerid;
	}
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	public String getAa0504() {
		return aa0504;
	}
	public void setAa0504(String aa0504) {
		this.aa0504 = aa0504;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getAc0505() {
		return ac0505;
	}
	public void setAc0505(String ac0505) {
		this.ac0505 = ac0505;
	}
	public String getAc0506() {
		return ac0506;
	}
	public void setAc0506(String ac0506) {
		this.ac0506 = ac0506;
	}
	public String getAj0101() {
		return aj0101;
	}
	public void setAj0101(String aj0101) {
		this.aj0101 = aj0101;
	}
	public String getAC0508() {
		return AC0508;
	}
	/**
	 * The parameter aC0508 differs from the field AC0508 in case, so the assignment without this
	 * still reaches the field.
	 */
	public void setAC0508(String aC0508) {
		AC0508 = aC0508;
	}
	
	
}
