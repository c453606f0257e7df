/*
 * Serializable transfer-plan entry that extends History and stores a type code, a title, a line
 * name, a site number, getOn and getOff strings and a site-list string, each exposed through a
 * getter and setter that pass the value through unchanged.
 */
package com.eltevan.apps.zhcs.bus.po;

import com.eltevan.apps.zhcs.entry.History;

import java.io.Serializable;

/**
 * 换乘方案对象实体类
 * 
 */

public class BusTransferItem extends History  implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * These fields have package access, so classes in this package can read or change them without
	 * the accessors; Type defaults to 0 until setType runs.
	 */
	int Type;
    String title;
    String lineName;
    String siteNumber;

    String getOn;
    String getOff;

    String siteList;

public void setSiteList(String siteList) {
	this.siteList = siteList;
}
public String getSiteList() {
	return siteList;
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
public void setLineName(String lineName) {
	this.lineName = lineName;
}
public String getLineName() {
	return lineName;
}

   public String getSiteNumber() {
        return siteNumber;
    }
    public void setSiteNumber(String siteNumber) {
        this.siteNumber = siteNumber;
    }
    public void setType(int type) {
        Type = type;
    }
    public int getType() {
        return Type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

}
