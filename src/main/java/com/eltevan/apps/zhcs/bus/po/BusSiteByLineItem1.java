/*
 * Serializable History subtype for a stop on a line together with one vehicle's live data. It
 * holds stop number and name, the gap to the previous stop as a count and as a time, a last-stop
 * flag, a send time, two forecast texts, a favourite flag and a resource id. It also holds vehicle
 * name and number, in/out type, speed, GPS time and coordinates. All fields are Strings except
 * longitude and latitude, which are doubles.
 */
package com.eltevan.apps.zhcs.bus.po;

import com.eltevan.apps.zhcs.entry.History;

import java.io.Serializable;

public class BusSiteByLineItem1 extends History implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * spacenum and runtime are stored as text, so a caller must parse them before doing
	 * arithmetic.
	 */
	private String spacenum;//车辆行驶离上一个站点的站间数
	private String StopNum;			//站点编号
	private String StopName;		//站点名称
	private String runtime;//车辆行驶离上一个站点的时间
	private String islast;//是否上一站
	public String getSpacenum() {
		return spacenum;
	}
	public void setSpacenum(String spacenum) {
		this.spacenum = spacenum;
	}
	public String getRuntime() {
		return runtime;
	}
	public void setRuntime(String runtime) {
		this.runtime = runtime;
	}
	public String getIslast() {
		return islast;
	}
	public void setIslast(String islast) {
		this.islast = islast;
	}
	public String getSendtime() {
		return sendtime;
	}
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	public String getForecastinfo1() {
		return forecastinfo1;
	}
	public void setForecastinfo1(String forecastinfo1) {
		this.forecastinfo1 = forecastinfo1;
	}
	public String getForecastinfo2() {
		return forecastinfo2;
	}
	public void setForecastinfo2(String forecastinfo2) {
		this.forecastinfo2 = forecastinfo2;
	}
	/**
	 * These fields are declared after the accessors that use them, which Java allows because field
	 * visibility does not depend on declaration order.
	 */
	private String sendtime;//发报时间
	private String forecastinfo1;//第一个预报信息
	private String forecastinfo2;	//第二个预报信息
	private String isfavorites;
	private String ResId;
	private String busName;			//公交名称
	private String busNo;				//公交 编号
	private String inouttype;			//进出站类型
	public String getIsfavorites() {
		return isfavorites;
	}
	public void setIsfavorites(String isfavorites) {
		this.isfavorites = isfavorites;
	}


	public String getResId() {
		return ResId;
	}
	public void setResId(String ResId) {
		this.ResId = ResId;
	}

	private String speed;//速度
	private String gpsTime;//gps时间
	/**
	 * Unlike BusSiteByLineItem, which keeps coordinates as the Strings jingdu and weidu, these are
	 * doubles and read as 0.0 until set.
	 */
	private double longitude; //经度
	private double latitude; //纬度
	
	
	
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
	
	public String getBusName() {
		return busName;
	}
	public void setBusName(String busName) {
		this.busName = busName;
	}
	public String getBusNo() {
		return busNo;
	}
	public void setBusNo(String busNo) {
		this.busNo = busNo;
	}
	public String getInouttype() {
		return inouttype;
	}
	public void setInouttype(String inouttype) {
		this.inouttype = inouttype;
	}
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public String getGpsTime() {
		return gpsTime;
	}
	public void setGpsTime(String gpsTime) {
		this.gpsTime = gpsTime;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	 
}
