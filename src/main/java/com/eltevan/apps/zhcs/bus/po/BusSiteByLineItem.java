/*
 * Serializable History subtype for one stop on a bus line, filled by SearchBusSiteByLine from each
 * response entry. It holds stop number, name, StopMid, sequence number, coordinates as strings,
 * favourite and reservation flags, a resource id and StopNumber, plus bSel, which starts false.
 */
package com.eltevan.apps.zhcs.bus.po;

import com.eltevan.apps.zhcs.entry.History;

import java.io.Serializable;

public class BusSiteByLineItem extends History implements Serializable{
	private static final long serialVersionUID = 1L;
	private String StopNum;			//站点编号
	private String StopName;		//站点名称
	private String StopMid;			//是否为中途站
	private String StopNo;			//站点序号
	/**
	 * SearchBusSiteByLine sets this to false again for each new item, which matches the default.
	 */
	private boolean bSel = false;
	private String isfavorites;
	private String weidu;
	private String jingdu;
	private String StopNumber;
	private String ResId;
	private String busreserve;//预约公交
	
	public String getBusreserve() {
		return busreserve;
	}
	public void setBusreserve(String busreserve) {
		this.busreserve = busreserve;
	}
	public String getStopNum() {
		return StopNum;
	}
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
	/**
	 * StopNumber is separate from StopNum: SearchBusSiteByLine fills StopNumber from aj0201 and
	 * StopNum from aj0301.
	 */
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
