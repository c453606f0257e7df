/*
 * Holds one driver record: a record id, an id-card number, a user name, a driver type, DanganNum
 * and ah0807, all strings stored and returned as given.
 */
package com.eltevan.apps.zhcs.entry;

public class CustomerDriversItem extends History {

	private String RecodeId, IdCardNum, userName, DriverType, DanganNum;
	private String ah0807;
	
	/**
	 * The Id accessors map to RecodeId; setuserName/getuserName keep a lower-case u.
	 */
	public void setId(String Id) {
		this.RecodeId = Id;
	}
	
	public void setIdCardNum(String IdCardNum) {
		this.IdCardNum = IdCardNum;
	}
	public void setuserName(String userName) {
		this.userName = userName;
	}
	
	public void setDanganNum(String DanganNum) {
		this.DanganNum = DanganNum;
	}
	
	public void setDriverType(String DriverType) {
		this.DriverType = DriverType;
	}
	
	public void setAh0807 (String ah0807) {
		this.ah0807 = ah0807;
	}
	
	public String getId() {
		return RecodeId;
	}
	
	public String getIdCardNum() {
		return IdCardNum;
	}
	
	public String getuserName() {
		return userName;
	}
	
	public String getDanganNum() {
		return DanganNum;
	}
	
	public String getDriverType() {
		return DriverType;
	}
	
	public String getAh0807 () {
		return ah0807;
	}
}
