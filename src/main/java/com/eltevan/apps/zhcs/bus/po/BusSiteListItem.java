/*
 * Serializable bus stop record that extends History. It holds a stop number, a stop name, an
 * English name, three further text fields and a real-time-arrival flag. Each value is a plain
 * string with its own getter and setter, and no setter checks or converts what it is given. Every
 * field stays null until its setter runs.
 */
package com.eltevan.apps.zhcs.bus.po;

import com.eltevan.apps.zhcs.entry.History;

import java.io.Serializable;

public class BusSiteListItem extends History implements Serializable{

	private static final long serialVersionUID = 1L;

	private String isrealtimearrival;
	private String StopNum;// 站点编号
	private String StopName;// 站点名
    private String StopEnName;
    private String StopJingdu;
    private String StopWeidu;
    private String StopWeizi;

	public void setStopNum(String stopNum) {
		StopNum = stopNum;
	}

	public String getIsrealtimearrival() {
		return isrealtimearrival;
	}

	public void setIsrealtimearrival(String isrealtimearrival) {
		this.isrealtimearrival = isrealtimearrival;
	}

	public String getStopNum() {
		return StopNum;
	}

	/**
	 * Returns StopNum, the same value as getStopNum, because the class has no separate line-number
	 * field.
	 */
	public String getLineNum() {
		return StopNum;
	}

	public void setStopName(String stopName) {
		StopName = stopName;
	}

	public String getStopName() {
		return StopName;
	}

	public void setStopEnName(String stopEnName) {
		StopEnName = stopEnName;
	}

	public String getStopEnName() {
		return StopEnName;
	}

	public void setStopJingdu(String stopJingdu) {
		StopJingdu = stopJingdu;
	}

	public String getStopJingdu() {
		return StopJingdu;
	}

	public void setStopWeidu(String stopWeidu) {
		StopWeidu = stopWeidu;
	}

	public String getStopWeidu() {
		return StopWeidu;
	}

	public void setStopWeizi(String stopWeizi) {
		StopWeizi = stopWeizi;
	}

	public String getStopWeizi() {
		return StopWeizi;
	}

}
