/*
 * Holds ten string values, each stored through a plain setter and returned by a getter with no
 * checks, so every field stays null until set. Getters follow all setters rather than sitting
 * beside them. The class name starts with a lower-case letter, and references must use that exact
 * spelling.
 */
package com.eltevan.apps.zhcs.entry;

public class addNewsItem {

	private String ab0606;
	private String upclassid;
	/**
	 * Spelled with a lower-case i as in ReservationInfo, so property-name mapping sees the same
	 * name in both classes.
	 */
	private String customerid;
	private String ab0604;
	private String ab0601;
	private String ab0101;
	private String gzuserid;
	private String themeid;
	private String ab0603;
	private String ac0132;

	public void setAb0606(String ab0606) {
		this.ab0606 = ab0606;
	}

	public void setUpclassid(String upclassid) {
		this.upclassid = upclassid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public void setAb0604(String ab0604) {
		this.ab0604 = ab0604;
	}

	public void setAb0601(String ab0601) {
		this.ab0601 = ab0601;
	}

	public void setAb0101(String ab0101) {
		this.ab0101 = ab0101;
	}

	public void setGzuserid(String gzuserid) {
		this.gzuserid = gzuserid;
	}

	public void setThemeid(String themeid) {
		this.themeid = themeid;
	}

	public void setAb0603(String ab0603) {
		this.ab0603 = ab0603;
	}

	public void setAc0132(String ac0132) {
		this.ac0132 = ac0132;
	}

	public String getAb0101() {
		return ab0101;
	}

	public String getAb0601() {
		return ab0601;
	}

	public String getAb0603() {
		return ab0603;
	}

	public String getAb0604() {
		return ab0604;
	}

	public String getAb0606() {
		return ab0606;
	}

	public String getCustomerid() {
		return customerid;
	}

	public String getGzuserid() {
		return gzuserid;
	}

	public String getThemeid() {
		return themeid;
	}

	public String getUpclassid() {
		return upclassid;
	}
}
