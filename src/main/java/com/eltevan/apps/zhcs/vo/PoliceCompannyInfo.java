/*
 * Holds one unit's contact data: code, district, short name, postcode, address and phone. All of
 * these are strings that start empty.
 */
package com.eltevan.apps.zhcs.vo;

/**
 * 警务业务--单位信息
 */
public class PoliceCompannyInfo {
	/**
	 * Empty-string defaults mean a getter returns "" rather than null unless a setter has stored
	 * null, so fields can be shown or concatenated without null checks.
	 */
	private String sunit_code = "";//单位编号
	private String squcode = "";//区
	private String sshort_name = "";//单位简称
	private String sunit_post_code = "";//邮政编号
	private String sdetail_addr = "";//详细地址
	private String stel_no = "";//联系电话

	public String getSunit_code() {
		return sunit_code;
	}

	public void setSunit_code(String sunit_code) {
		this.sunit_code = sunit_code;
	}

	public String getSqucode() {
		return squcode;
	}

	public void setSqucode(String squcode) {
		this.squcode = squcode;
	}

	public String getSshort_name() {
		return sshort_name;
	}

	public void setSshort_name(String sshort_name) {
		this.sshort_name = sshort_name;
	}

	public String getSunit_post_code() {
		return sunit_post_code;
	}

	public void setSunit_post_code(String sunit_post_code) {
		this.sunit_post_code = sunit_post_code;
	}

	public String getSdetail_addr() {
		return sdetail_addr;
	}

	public void setSdetail_addr(String sdetail_addr) {
		this.sdetail_addr = sdetail_addr;
	}

	public String getStel_no() {
		return stel_no;
	}

	public void setStel_no(String stel_no) {
		this.stel_no = stel_no;
	}
}
