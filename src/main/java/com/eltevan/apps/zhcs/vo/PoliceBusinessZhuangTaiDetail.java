/*
 * Holds the status detail of one police business request as twelve string fields with plain
 * getters and setters. Nothing is parsed or checked, and every field starts null.
 */
package com.eltevan.apps.zhcs.vo;

/**
 * 警务业务--状态详情
 */
public class PoliceBusinessZhuangTaiDetail {
	/**
	 * Most of these names also appear in PoliceBusinessDetail.Status, but scharge and suserno
	 * appear only here.
	 */
	private String sdono;
	private String sdodata;
	private String sdounit;
	private String scontext;
	private String splanno;
	/**
	 * The start time is a string, so comparing or sorting on it is textual unless the caller
	 * parses it.
	 */
	private String dstarttime;
	private String sbusname;
	private String sbusstatusname;
	/**
	 * The charge is text, so it must be parsed before any sum, with null handled.
	 */
	private String scharge;
	private String soperationsno;
	private String ssatisfactionimg;

	/**
	 * Declared apart from the other fields, with its accessors placed first.
	 */
	private String suserno;

	public String getSuserno() {
		return suserno;
	}

	public void setSuserno(String suserno) {
		this.suserno = suserno;
	}

	public String getSdono() {
		return sdono;
	}

	public void setSdono(String sdono) {
		this.sdono = sdono;
	}

	public String getSdodata() {
		return sdodata;
	}

	public void setSdodata(String sdodata) {
		this.sdodata = sdodata;
	}

	public String getSbusname() {
		return sbusname;
	}

	public void setSbusname(String sbusname) {
		this.sbusname = sbusname;
	}

	public String getSdounit() {
		return sdounit;
	}

	public void setSdounit(String sdounit) {
		this.sdounit = sdounit;
	}

	public String getScharge() {
		return scharge;
	}

	public void setScharge(String scharge) {
		this.scharge = scharge;
	}

	public String getSbusstatusname() {
		return sbusstatusname;
	}

	public void setSbusstatusname(String sbusstatusname) {
		this.sbusstatusname = sbusstatusname;
	}

	public String getSoperationsno() {
		return soperationsno;
	}

	public void setSoperationsno(String soperationsno) {
		this.soperationsno = soperationsno;
	}

	public String getSsatisfactionimg() {
		return ssatisfactionimg;
	}

	public void setSsatisfactionimg(String ssatisfactionimg) {
		this.ssatisfactionimg = ssatisfactionimg;
	}

	public String getScontext() {
		return scontext;
	}

	public void setScontext(String scontext) {
		this.scontext = scontext;
	}

	public String getSplanno() {
		return splanno;
	}

	public void setSplanno(String splanno) {
		this.splanno = splanno;
	}

	public String getDstarttime() {
		return dstarttime;
	}

	public void setDstarttime(String dstarttime) {
		this.dstarttime = dstarttime;
	}
}
