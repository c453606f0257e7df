/*
 * Plain holder for four string fields with getters and setters; all start as null and no setter
 * checks its input, so ismessage also accepts values other than "1" and "0".
 */
package com.eltevan.apps.zhcs.utils;

public class LiveUtlisClass {
	private String ismessage;
	private String ad0101;
	private String ad0106;
	public String getIsmessage() {
		return ismessage;
	}
	//是否接收到消息   1  收到消息   0 没有收到
	public void setIsmessage(String ismessage) {
		this.ismessage = ismessage;
	}
	//账号编号
	public String getAd0101() {
		return ad0101;
	}
	//账号编号
	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}
	
	public String getAd0106() {
		return ad0106;
	}
	///用户ID
	public void setAd0106(String ad0106) {
		this.ad0106 = ad0106;
	}
	private String woHuoLiveTypeCode;
	public String getWoHuoLiveTypeCode() {
		return woHuoLiveTypeCode;
	}

	public void setWoHuoLiveTypeCode(String woHuoLiveTypeCode) {
		this.woHuoLiveTypeCode = woHuoLiveTypeCode;
	}
}
