/*
 * Serializable History subtype that describes one bus line. It holds names, number, start and end
 * stops, company, direction, weekday and weekend first and last times, running time, a reminder
 * flag, a real-time flag, aj0201 and a selection boolean. All fields are Strings apart from bSel,
 * and the accessor names follow mixed casing.
 */
package com.eltevan.apps.zhcs.bus.po;

import com.eltevan.apps.zhcs.entry.History;

import java.io.Serializable;

public class BusLineItem extends History implements Serializable{
	/**
	 * Java serialization compares this value when it reads an object back, and a mismatch makes
	 * the read fail.
	 */
	private static final long serialVersionUID = 1L;
	private String enName;		//线路英文名
	private String startStop;	//起始站点
	private String endStop;		//终点站点
	private String LineName;	//线路名
	private String LineNo;		//线路编号
	private String Line;		//线路
	private String company;		//公交公司
	private String fangxiang;	//线路方向
	private String startTime;	//首班时间(工作日)
	private String endTime;		//末班时间(工作日)
	private String startTimeW;	//首班时间(周末)
	private String endTimeW;	//末班时间(周末)
	private String Time;		//运营时间
	private String isAlarm;		//是否提醒
	/**
	 * Starts false and is reached through setSel and getSel rather than an isX accessor.
	 */
	private boolean bSel = false;
	/**
	 * aj0201 is kept under that name, and its getter and setter also keep the lowercase aj prefix.
	 */
	private String aj0201;
	
	public String getaj0201() {
		return aj0201;
	}

	public void setaj0201(String aj0201) {
		this.aj0201 = aj0201;
	}

	/**
	 * 是否有车
	 */
	private String isrealtimearrival;
	
	/**
	 * The value is held as text, not as a boolean, and is null until set.
	 */
	public String getIsrealtimearrival() {
		return isrealtimearrival;
	}
	public void setIsrealtimearrival(String isrealtimearrival) {
		this.isrealtimearrival = isrealtimearrival;
	}
	public void setSel(boolean isSel){
		bSel = isSel;
	}
	public boolean getSel() {
		return bSel;
	}
	public void setFangxiang(String Fangxiang) {
		this.fangxiang = Fangxiang;
	}
	public String getFangxiang() {
		return fangxiang;
	}
	/**
	 * The company field is exposed as BusCompany, so the accessor names do not match the field
	 * name.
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
	public void setisAlarm(String isAlarm) {
		this.isAlarm = isAlarm;
	}
	public String getisAlarm() {
		return isAlarm;
	}
	
}
