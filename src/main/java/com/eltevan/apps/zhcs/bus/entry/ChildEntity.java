/*
 * Child row data for a grouped list: a line name, its group name, a site number, getOn and getOff
 * texts, coordinates and an int state. All fields are set and read through plain accessors with no
 * checks. The coordinates default to 0.0, type to 0 and every reference field to null until set.
 */
package com.eltevan.apps.zhcs.bus.entry;

import java.util.ArrayList;

public class ChildEntity {

	private String lineName;
	private String groupName;
	private String siteNumber;
	private String getOn;
	private String getOff;
	private double longitude;//经度
	private double latitude;//纬度
	private int type;//记录子节点的状态
	private ArrayList<String> childNames;
	
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getGetOff() {
		return getOff;
	}
	public void setGetOff(String getOff) {
		this.getOff = getOff;
	}
	public String getGetOn() {
		return getOn;
	}
	public void setGetOn(String getOn) {
		this.getOn = getOn;
	}
	public String getSiteNumber() {
		return siteNumber;
	}
	public void setSiteNumber(String siteNumber) {
		this.siteNumber = siteNumber;
	}
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}
	public String getLineName() {
		return lineName;
	}
	public ArrayList<String> getChildNames() {
		return childNames;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * Stores the given list itself, not a copy, so later changes to it by the caller show through
	 * getChildNames.
	 */
	public void setChildNames(ArrayList<String> childNames) {
		this.childNames = childNames;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	
}
