/*
 * Plain, non-serializable holder for one bus tip entry: a stop name, a second display name, a line
 * name, a stop number, two further text fields, a message, a type string and an integer position,
 * all stored and returned unchanged by their accessors.
 */
package com.eltevan.apps.zhcs.bus.po;

public class BusTipsItem {

	private String strStopName;// 站点名
	/**
	 * Kept apart from strStopName, so setting one never updates the other and callers must fill
	 * each one they later read.
	 */
	private String tvStopName;
	private String strLineName;
	private String strStopNo;
	private String jingdu;
	private String weidu;
	private String message;
	private String sType;
	/**
	 * Defaults to 0 until setPosition runs, so an unset item reads the same as one at index 0.
	 */
	private int position;

	public String getStrStopName() {
		return strStopName;
	}

	public void setStrStopName(String strStopName) {
		this.strStopName = strStopName;
	}

	public String getTvStopName() {
		return tvStopName;
	}

	public void setTvStopName(String tvStopName) {
		this.tvStopName = tvStopName;
	}

	public String getStrLineName() {
		return strLineName;
	}

	public void setStrLineName(String strLineName) {
		this.strLineName = strLineName;
	}

	public String getStrStopNo() {
		return strStopNo;
	}

	public void setStrStopNo(String strStopNo) {
		this.strStopNo = strStopNo;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getsType() {
		return sType;
	}

	public void setsType(String sType) {
		this.sType = sType;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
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

}
