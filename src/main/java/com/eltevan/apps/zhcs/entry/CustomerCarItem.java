/*
 * Holds one vehicle linked to a customer: ids, engine number, plate number and its last four
 * characters, vehicle type, owner, a date string and two further codes. It is Serializable while
 * its parent History is not, so Java serialization saves only this class's fields and drops
 * History's parsed Date.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class CustomerCarItem extends History implements Serializable{

	/**
	 * The date string here is separate from the Date kept privately in History; setDate has no
	 * effect on getDateByFormat.
	 */
	private String customerid, RecodeId, FadongjiNum, date, CarNum, CarType, CarMan;
	private String ah0707, ah0708;
	private String lastFourNum;//车牌号后四位
	public void setLastFourNum(String lastFourNum){
		this.lastFourNum=lastFourNum;
		
	}
	public String getLastFourNum() {
		return lastFourNum;
	}
	/**
	 * The Id accessors read and write RecodeId.
	 */
	public void setId(String Id) {
		this.RecodeId = Id;
	}
	
	public void setCarType(String CarType) {
		this.CarType = CarType;
	}
	
	public void setCarNum(String CarNum) {
		this.CarNum = CarNum;
	}
	
	public void setCarMan(String CarMan) {
		this.CarMan = CarMan;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public void setFadongjiNum(String FadongjiNum) {
		this.FadongjiNum = FadongjiNum;
	}
	
	public void setAh0707 (String ah0707) {
		this.ah0707 = ah0707;
	}
	public void setAh0708 (String ah0708) {
		this.ah0708 = ah0708;
	}
	
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	
	public String getId() {
		return RecodeId;
	}
	
	public String getCarType() {
		return CarType;
	}
	
	public String getCarNum() {
		return CarNum;
	}
	
	public String getCarMan() {
		return CarMan;
	}
	
	public String getDate() {
		return date;
	}
	
	public String getFadongjiNum() {
		return FadongjiNum;
	}
	
	public String getAh0707 () {
		return ah0707;
	}
	public String getAh0708() {
		return ah0708;
	}
	
	public String getCustomerid() {
		return customerid;
	}
}
