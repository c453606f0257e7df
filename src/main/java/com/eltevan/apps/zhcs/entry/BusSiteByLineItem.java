/*
 * Holds one stop along a line as a serializable History subclass. It carries four commented stop
 * fields, coordinate-named and status strings, a StopNumber and ResId, and a boolean selection
 * flag. The accessors only store and return values.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class BusSiteByLineItem extends History implements Serializable {
	/**
	 * Fixing serialVersionUID at 1L keeps serialized stop objects readable across compatible class
	 * changes instead of depending on a computed ID.
	 */
	private static final long serialVersionUID = 1L;
	private String StopNum;  //	本站数
	private String StopName; //	本站名称
	private String StopMid; //	路线编码
	private String StopNo;  //	本站编码
	/**
	 * Defaults to false. Its accessors are isbSel and setbSel, keeping the field name verbatim
	 * after the is/set prefix.
	 */
	private boolean bSel = false;
	private String weidu;
	private String jingdu;
	private String isfavorites;
	private String busreserve;	
	/**
	 * StopNumber is a separate field from StopNum with its own accessors, so setting one leaves
	 * the other unchanged.
	 */
	private String StopNumber;
	private String ResId;
	
	public String getBusreserve() {
		return busreserve;
	}
	public void setBusreserve(String busreserve) {
		this.busreserve = busreserve;
	}
	public String getStopNum() {
		return StopNum;
	}
	/**
	 * The lower-case parameter does not shadow the capitalised field, so the bare assignment
	 * writes StopNum.
	 */
	public void setStopNum(String stopNum) {
		StopNum = stopNum;
	}
	public String getStopName() {
		return StopName;
	}
	public void setStopName(String stopName) {
		StopName = stopName;
	}
	public String getStopMid() {
		return StopMid;
	}
	public void setStopMid(String stopMid) {
		StopMid = stopMid;
	}
	public String getStopNo() {
		return StopNo;
	}
	public void setStopNo(String stopNo) {
		StopNo = stopNo;
	}
	public boolean isbSel() {
		return bSel;
	}
	public void setbSel(boolean bSel) {
		this.bSel = bSel;
	}
	public String getIsfavorites() {
		return isfavorites;
	}
	public void setIsfavorites(String isfavorites) {
		this.isfavorites = isfavorites;
	}
	public String getJingdu() {
		return jingdu;
	}
	public void setJingdu(String jingdu) {
		this.jingdu = jingdu;
	}
	public String getWeidu() {
		return weidu;
	}
	public void setWeidu(String weidu) {
		this.weidu = weidu;
	}
	public String getStopNumber() {
		return StopNumber;
	}
	public void setStopNumber(String StopNumber) {
		this.StopNumber = StopNumber;
	}
	public String getResId() {
		return ResId;
	}
	public void setResId(String ResId) {
		this.ResId = ResId;
	}
	
}
