/*
 * Holds seven string fields with getters and setters and no other logic, so coordinate values stay
 * as text and nothing is checked or converted.
 */
package com.eltevan.apps.zhcs.bus.biz;

public class BusDistanceItem  {

	/**
	 * Fields have package access, so classes in this package can read them without the accessors.
	 */
	String busNo;
	String busStopName;
	String busEnName;
	String busJD;
	String busWd;
	String stopWz;
	String Mid;
	public void setbusNo(String busNo){
		this.busNo =busNo;
	}
	public String getbusNo(){
		return busNo;
	}
	public void setbusStopName(String busStopName){
		this.busStopName =busStopName;
	}
	public String getbusStopName(){
		return busStopName;
	}
	public void setbusEnName(String busEnName){
		this.busEnName=busEnName;
	}
	public String getbusEnName(){
		return busEnName;
	}
	public void setbusJD(String busJD){
		this.busJD =busJD;
	}
	public String getbusJD(){
		return busJD;
	}
	public void setbusWd(String busWd){
		this.busWd =busWd;
	}
	public String getbusWd(){
		return busWd;
	}
	public void setstopWz(String stopWz){
		this.stopWz =stopWz;
	}
	public String getstopWz(){
		return stopWz;
	}
	public void setMid(String Mid){
		this.Mid =Mid;
	}
	public String getMid(){
		return Mid;
	}
}
