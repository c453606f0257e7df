/*
 * Holds six String fields, aj0201 to aj0206, with plain accessors and a toString that prints them
 * all.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class TestBusInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String aj0201;
	private String aj0202;
	private String aj0203;
	private String aj0204;
	private String aj0205;
	private String aj0206;
	public String getAj0201() {
		return aj0201;
	}
	public void setAj0201(String aj0201) {
		this.aj0201 = aj0201;
	}
	public String getAj0202() {
		return aj0202;
	}
	public void setAj0202(String aj0202) {
		this.aj0202 = aj0202;
	}
	public String getAj0203() {
		return aj0203;
	}
	public void setAj0203(String aj0203) {
		this.aj0203 = aj0203;
	}
	public String getAj0204() {
		return aj0204;
	}
	public void setAj0204(String aj0204) {
		this.aj0204 = aj0204;
	}
	public String getAj0205() {
		return aj0205;
	}
	public void setAj0205(String aj0205) {
		this.aj0205 = aj0205;
	}
	public String getAj0206() {
		return aj0206;
	}
	public void setAj0206(String aj0206) {
		this.aj0206 = aj0206;
	}
	/**
	 * Builds a fixed bracketed text with every field in order. String concatenation prints unset
	 * fields as null, so a new instance with only aj0201 set to 5 gives
	 * root:[{aj0201=5,aj0202=null,aj0203=null,aj0204=null,aj0205=null,aj0206=null}].
	 */
	@Override
	public String toString() {
		return "root:" +
				"[{" +
				"aj0201=" + aj0201 +
				",aj0202=" + aj0202 +
				",aj0203=" + aj0203 +
				",aj0204=" + aj0204 +
				",aj0205=" + aj0205 +
				",aj0206=" + aj0206 +
				"}]";
	}
	
	
}
