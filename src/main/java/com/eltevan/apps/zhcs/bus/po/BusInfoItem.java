/*
 * Holds one bus's state as a History subtype: vehicle name and number, a stop name with its
 * sequence number and StopMid, speed, type, a time value, coordinates as strings and an isend
 * flag. bSel is a boolean that starts false; every other field starts null.
 */
package com.eltevan.apps.zhcs.bus.po;

import com.eltevan.apps.zhcs.entry.History;

public class BusInfoItem extends History {
	private String	carName;
	private String	carNum;
	private String	StopName;
	private String	StopMid;
	private String	StopNo;//站点序号
	private String	speed;
	private String type;
	private String Timers;
	private String Jingdu;
	private String Weidu;
	private String isend;
	public String getIsend() {
		return isend;
	}
	public void setIsend(String isend) {
		this.isend = isend;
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

	/**
	 * Declared after its accessors, which Java allows because field order has no effect on
	 * visibility. It starts false, so isbSel returns false until setbSel is called.
	 */
	private boolean bSel = false;
	
	public String getCarName() {
		return carName;
	}
	public void setCarName(String carName) {
		this.carName = carName;
	}
	public String getCarNum() {
		return carNum;
	}
	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public String getTimers() {
		return Timers;
	}
	public void setTimers(String timers) {
		Timers = timers;
	}
	public String getJingdu() {
		return Jingdu;
	}
	public void setJingdu(String jingdu) {
		Jingdu = jingdu;
	}
	public String getWeidu() {
		return Weidu;
	}
	public void setWeidu(String weidu) {
		Weidu = weidu;
	}
	
	
}
