/*
 * A serializable History subclass for one entry in a stop list. It holds six String fields behind
 * get/set pairs, and getLineNum reads the stop count under a second name.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class BusSiteListItem extends History implements Serializable {
	/**
	 * An explicit serialVersionUID keeps the stream class ID fixed rather than computed from the
	 * class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String StopNum;   //站数
	private String StopName;  //站名
	private String StopEnName;//公交站名称的拼音首字母
	private String StopJingdu;
	private String StopWeidu;
	private String StopWeizi; //位置串
	public void setStopNum(String StopNum) {
		this.StopNum = StopNum;
	}	
	public String getStopNum() {
		return StopNum;
	}
	/**
	 * Returns StopNum, the same value as getStopNum. There is no separate line-number field, so
	 * setStopNum changes what both getters return.
	 */
	public String getLineNum() {
		return StopNum;
	}
	public void setStopName(String StopName) {
		this.StopName = StopName;
	}
	public String getStopName() {
		return StopName;
	}	
	public void setStopEnName(String StopEnName) {
		this.StopEnName = StopEnName;
	}
	public String getStopEnName() {
		return StopEnName;
	}
	public void setStopJingdu(String StopJingdu) {
		this.StopJingdu = StopJingdu;
	}
	public String getStopJingdu() {
		return StopJingdu;
	}
	public void setStopWeidu(String StopWeidu) {
		this.StopWeidu = StopWeidu;
	}
	public String getStopWeidu() {
		return StopWeidu;
	}	
	public void setStopWeizi(String StopWeizi) {
		this.StopWeizi = StopWeizi;
	}
	public String getStopWeizi() {
		return StopWeizi;
	}
	
}
