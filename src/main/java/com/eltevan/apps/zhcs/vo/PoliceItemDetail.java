/*
 * Describes one police business item: name, number, kind, web URL, table names, a data name and
 * value, a key, handling, send and return types, a standard charge and a delivery fee. All
 * seventeen fields are strings with plain getters and setters. Only nchstandard and emsfee start
 * as empty strings; the rest start null.
 */
package com.eltevan.apps.zhcs.vo;

/**
 * 警务业务详情
 */
public class PoliceItemDetail {
	private String sbusname;
	private String sbusno;
	/**
	 * Starts as "" rather than null, so a caller reading it before any setter must treat "" as no
	 * value; parsing "" as a number throws NumberFormatException.
	 */
	private String nchstandard = "";
	private String sbuskind;
	private String sweburl;
	private String sexp;
	/**
	 * A string rather than a boolean, so tests on it are string comparisons and it may be null.
	 */
	private String if_consign;
	private String stablename;
	private String stablenamecn;
	/**
	 * busdataname and busdatavalue are separate strings, and nothing here keeps them consistent
	 * with each other.
	 */
	private String busdataname;
	private String busdatavalue;
	private String sreexp;
	private String sbuskey;
	private String sbusdotype;
	private String ssendtype;
	private String sbacktype;
	/**
	 * Like nchstandard, this starts as "", but setEmsfee(null) still stores null.
	 */
	private String emsfee = "";

	public String getSbusname() {
		return sbusname;
	}

	public void setSbusname(String sbusname) {
		this.sbusname = sbusname;
	}

	public String getSbusno() {
		return sbusno;
	}

	public void setSbusno(String sbusno) {
		this.sbusno = sbusno;
	}

	public String getNchstandard() {
		return nchstandard;
	}

	public void setNchstandard(String nchstandard) {
		this.nchstandard = nchstandard;
	}

	public String getSbuskind() {
		return sbuskind;
	}

	public void setSbuskind(String sbuskind) {
		this.sbuskind = sbuskind;
	}

	public String getSweburl() {
		return sweburl;
	}

	public void setSweburl(String sweburl) {
		this.sweburl = sweburl;
	}

	public String getSexp() {
		return sexp;
	}

	public void setSexp(String sexp) {
		this.sexp = sexp;
	}

	public String getIf_consign() {
		return if_consign;
	}

	public void setIf_consign(String if_consign) {
		this.if_consign = if_consign;
	}

	public String getStablename() {
		return stablename;
	}

	public void setStablename(String stablename) {
		this.stablename = stablename;
	}

	public String getStablenamecn() {
		return stablenamecn;
	}

	public void setStablenamecn(String stablenamecn) {
		this.stablenamecn = stablenamecn;
	}

	public String getBusdataname() {
		return busdataname;
	}

	public void setBusdataname(String busdataname) {
		this.busdataname = busdataname;
	}

	public String getBusdatavalue() {
		return busdatavalue;
	}

	public void setBusdatavalue(String busdatavalue) {
		this.busdatavalue = busdatavalue;
	}

	public String getSreexp() {
		return sreexp;
	}

	public void setSreexp(String sreexp) {
		this.sreexp = sreexp;
	}

	public String getSbuskey() {
		return sbuskey;
	}

	public void setSbuskey(String sbuskey) {
		this.sbuskey = sbuskey;
	}

	public String getSbusdotype() {
		return sbusdotype;
	}

	public void setSbusdotype(String sbusdotype) {
		this.sbusdotype = sbusdotype;
	}

	public String getSsendtype() {
		return ssendtype;
	}

	public void setSsendtype(String ssendtype) {
		this.ssendtype = ssendtype;
	}

	public String getSbacktype() {
		return sbacktype;
	}

	public void setSbacktype(String sbacktype) {
		this.sbacktype = sbacktype;
	}

	public void setEmsfee(String emsfee) {
		this.emsfee = emsfee;
	}

	public String getEmsfee() {
		return this.emsfee;
	}
}
