/*
 * Describes one service office as package-visible String fields, each with a setter and a getter,
 * and extends History and Serializable. Values are stored exactly as passed, so coordinates,
 * distance and the favourites flag are left for callers to parse and check. Because the fields
 * have no access modifier, other classes in the entry package can read and write them directly,
 * bypassing the accessors.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class ServiceSiteItem extends History implements Serializable {
	
	/**
	 * Kept at 1 so serialized instances remain loadable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	String officeNo;
	String officeTypeNo;
	String officeAddress;
	String contact;
	String smsNumber;
	String latitude;
	String longitude;
	String officeName;
	String distance;
	String time;
	String isfavorites;

	public void setTime(String time) {
		this.time = time;
	}
	
	public void setOfficeNo(String officeNo) {
		this.officeNo = officeNo;
	}

	public void setOfficeTypeNo(String officeTypeNo) {
		this.officeTypeNo = officeTypeNo;
	}

	public void setOfficeAddress(String officeAddress) {
		this.officeAddress = officeAddress;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setSmsNumber(String smsNumber) {
		this.smsNumber = smsNumber;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public void setIsfavorites(String isfavorites) {
		this.isfavorites = isfavorites;
	}

	/**
	 * Assigns the distance field; the accessor pair is setOfficedistance and getOfficedistance.
	 */
	public void setOfficedistance(String distance) {
		this.distance = distance;
	}
	
	public String getTime() {
		return time;
	}
	
	public String getOfficedistance() {
		return distance;
	}

	public String getOfficeNo() {
		return officeNo;
	}

	public String getOfficeTypeNo() {
		return officeTypeNo;
	}

	public String getOfficeAddress() {
		return officeAddress;
	}

	public String getContact() {
		return contact;
	}

	public String getSmsNumber() {
		return smsNumber;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getOfficeName() {
		return officeName;
	}

	public String getIsfavorites() {
		return isfavorites;
	}

}
