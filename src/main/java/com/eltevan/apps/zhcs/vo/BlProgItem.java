/*
 * Holds three string fields whose accessors use the lowercase prefix setah or getah.
 */
package com.eltevan.apps.zhcs.vo;

public class BlProgItem {
	/**
	 * The fields are package-private, so classes in this package can read them directly, without
	 * the accessors.
	 */
	String ah2401;
	String ah2402;
	String ah2403;

	public void setah2401(String ah2401) {
		this.ah2401 = ah2401;
	}

	public String getah2401() {
		return this.ah2401;
	}

	public void setah2402(String ah2402) {
		this.ah2402 = ah2402;
	}

	public String getah2402() {
		return this.ah2402;
	}

	public void setah2403(String ah2403) {
		this.ah2403 = ah2403;
	}

	public String getah2403() {
		return this.ah2403;
	}
}
