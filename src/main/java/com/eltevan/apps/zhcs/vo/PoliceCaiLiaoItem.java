/*
 * Describes one material item required for a police business: fourteen string fields with plain
 * getters and setters. None of them is initialised, so each reads null until it is set.
 */
package com.eltevan.apps.zhcs.vo;

/**
 * 材料项子项目
 */
public class PoliceCaiLiaoItem {
	private String sno;
	private String sitem;
	/**
	 * Kept as a string, so any must-or-not test is a string comparison made by the caller, and
	 * both null and empty need handling.
	 */
	private String smust;
	private String sgroup;
	/**
	 * The order value is a string, so sorting on it directly puts "10" before "2".
	 */
	private String norder;
	private String imgurl;
	private String sremark;
	/**
	 * File, upload and item types are free text here, and no fixed set of values is enforced.
	 */
	private String sfiletype;
	private String suploadtype;
	private String sitemtype;
	private String sitemdemo;
	private String exectype;
	private String sbustype;
	/**
	 * The last field, with accessors written setter first; they behave like the rest.
	 */
	private String flag;

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getSitem() {
		return sitem;
	}

	public void setSitem(String sitem) {
		this.sitem = sitem;
	}

	public String getSmust() {
		return smust;
	}

	public void setSmust(String smust) {
		this.smust = smust;
	}

	public String getSgroup() {
		return sgroup;
	}

	public void setSgroup(String sgroup) {
		this.sgroup = sgroup;
	}

	public String getNorder() {
		return norder;
	}

	public void setNorder(String norder) {
		this.norder = norder;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getSremark() {
		return sremark;
	}

	public void setSremark(String sremark) {
		this.sremark = sremark;
	}

	public String getSfiletype() {
		return sfiletype;
	}

	public void setSfiletype(String sfiletype) {
		this.sfiletype = sfiletype;
	}

	public String getSuploadtype() {
		return suploadtype;
	}

	public void setSuploadtype(String suploadtype) {
		this.suploadtype = suploadtype;
	}

	public String getSitemtype() {
		return sitemtype;
	}

	public void setSitemtype(String sitemtype) {
		this.sitemtype = sitemtype;
	}

	public String getSitemdemo() {
		return sitemdemo;
	}

	public void setSitemdemo(String sitemdemo) {
		this.sitemdemo = sitemdemo;
	}

	public String getExectype() {
		return exectype;
	}

	public void setExectype(String exectype) {
		this.exectype = exectype;
	}

	public String getSbustype() {
		return sbustype;
	}

	public void setSbustype(String sbustype) {
		this.sbustype = sbustype;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFlag() {
		return this.flag;
	}
}
