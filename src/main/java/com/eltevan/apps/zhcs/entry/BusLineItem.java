/*
 * Describes one bus line record as a serializable History subclass. It holds names, numbers, start
 * and end stops, an interval and two start/end time pairs as Strings, plus an in-memory boolean
 * selection flag. Everything is plain field storage behind get/set pairs, with no derived values
 * or validation.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class BusLineItem extends History implements Serializable {
	/**
	 * An explicit serialVersionUID keeps the stream class ID stable. Without it, the JVM would
	 * compute one from the class shape, and any field or method change would make previously
	 * serialized objects unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String company;
	private String LineName;
	private String LineNo;
	private String Line;      //线路
	private String enName;
	private String startStop; //起点站
	private String endStop;   //终点站
	private String Time;      //间隔时间
	private String startTime; 
	private String endTime;
	/**
	 * startTimeW and endTimeW form a second start/end pair with their own accessors. Nothing here
	 * links them to startTime and endTime, so each pair must be set separately.
	 */
	private String startTimeW; 
	private String endTimeW;	
	private String isAlarm;
	private String fangxiang;
	private String isrealtimearrival;
	private String aj0201;
	
	/**
	 * Accessors keep the field's lower-case spelling (getaj0201), so callers must match it
	 * exactly.
	 */
	public String getaj0201() {
		return aj0201;
	}
	public void setaj0201(String aj0201) {
		this.aj0201 = aj0201;
	}
	public String getIsrealtimearrival() {
		return isrealtimearrival;
	}
	public void setIsrealtimearrival(String isrealtimearrival) {
		this.isrealtimearrival = isrealtimearrival;
	}
	/**
	 * bSel defaults to false and, though declared between methods, is an ordinary field. It is not
	 * transient, so it is written out with the rest of the object when serialized.
	 */
	private boolean bSel = false;
	public void setSel(boolean bSel) {
		this.bSel = bSel;
	}
	public boolean getSel() {
		return bSel;
	}	
	public void setFangxiang(String fangxiang) {
		this.fangxiang = fangxiang;
	}
	public String getFangxiang() {
		return fangxiang;
	}	
	/**
	 * The field is company, but its accessors are named setBusCompany and getBusCompany; no
	 * setCompany exists.
	 */
	public void setBusCompany(String company) {
		this.company = company;
	}
	public String getBusCompany() {
		return company;
	}
	public void setLineName(String LineName) {
		this.LineName = LineName;
	}
	public String getLineName() {
		return LineName;
	}
	public void setLineNo(String LineNo) {
		this.LineNo = LineNo;
	}
	public String getLineNo() {
		return LineNo;
	}	
	public void setLine(String Line) {
		this.Line = Line;
	}
	public String getLine() {
		return Line;
	}	
	/**
	 * Several accessors append the field name unchanged (setenName, getstartStop, setisAlarm), so
	 * the exact lower-case spelling must be used.
	 */
	public void setenName(String enName) {
		this.enName = enName;
	}
	public String getenName() {
		return enName;
	}	
	public void setstartStop(String startStop) {
		this.startStop = startStop;
	}
	public String getstartStop() {
		return startStop;
	}	
	public void setendStop(String endStop) {
		this.endStop = endStop;
	}
	public String getendStop() {
		return endStop;
	}	
	public void setTime(String Time) {
		this.Time = Time;
	}
	public String getTime() {
		return Time;
	}
	public void setstartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getstartTime() {
		return startTime;
	}	
	public void setendTime(String endTime) {
		this.endTime = endTime;
	}
	public String getendTime() {
		return endTime;
	}	
	public void setstartTimeW(String startTimeW) {
		this.startTimeW = startTimeW;
	}
	public String getstartTimeW() {
		return startTimeW;
	}	
	public void setendTimeW(String endTimeW) {
		this.endTimeW = endTimeW;
	}
	public String getendTimeW() {
		return endTimeW;
	}
	public void setisAlarm(String	isAlarm) {
		this.isAlarm = isAlarm;
	}
	public String getisAlarm() {
		return isAlarm;
	}
	
}
