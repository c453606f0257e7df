/*
 * Carries one list entry as six independent string fields with plain getters and setters; nothing
 * is derived, checked or defaulted, so every field is null until its setter runs.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MyBaoliaoListItemBean {
	private String ab0101;
	private String ab0102;//爆料标题
	private String ab0104;//爆料内容
	private String aa0001;

	public String getAb0101() {
		return ab0101;
	}

	public void setAb0101(String ab0101) {
		this.ab0101 = ab0101;
	}

	public String getAb0102() {
		return ab0102;
	}

	public void setAb0102(String ab0102) {
		this.ab0102 = ab0102;
	}

	public String getAb0104() {
		return ab0104;
	}

	public void setAb0104(String ab0104) {
		this.ab0104 = ab0104;
	}

	public String getAa0001() {
		return aa0001;
	}

	public void setAa0001(String aa0001) {
		this.aa0001 = aa0001;
	}

	public String getAb0114() {
		return ab0114;
	}

	public void setAb0114(String ab0114) {
		this.ab0114 = ab0114;
	}

	/**
	 * These two fields are declared after the accessors that use them, which Java permits anywhere
	 * in the class body.
	 */
	private String ab0106;
	private String ab0114;

	public String getAb0106() {
		return ab0106;
	}

	public void setAb0106(String ab0106) {
		this.ab0106 = ab0106;
	}


}
