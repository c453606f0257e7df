/*
 * Holds a time, road name, URL, count, image name and a nested list of maps, plus two flags with
 * defaults. Accessors store and return values unchanged, and the class is a Serializable History
 * subclass.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class JtydpItem extends History implements Serializable {
	private String TIME;
	private String ROAD_NAME;
	private String URL;
	private String Count;
	/**
	 * A String rather than a boolean, so callers compare text; a new item reads "0" until setbFav
	 * is called.
	 */
	private String bFav = "0";
	private boolean bSel = false;
	/**
	 * For Java serialization to succeed, the runtime list and every map value in it must be
	 * Serializable, or writing throws NotSerializableException.
	 */
	private List<Map<String, Object>> list;
	private String YDIMAGE_NAME;
	
	public String getTIME() {
		return TIME;
	}
	public void setTIME(String TIME) {
		this.TIME = TIME;
	}
	public boolean isbSel() {
		return bSel;
	}
	public void setbSel(boolean bSel) {
		this.bSel = bSel;
	}
	public String getYDIMAGE_NAME() {
		return YDIMAGE_NAME;
	}
	public void setYDIMAGE_NAME(String YDIMAGE_NAME) {
		this.YDIMAGE_NAME = YDIMAGE_NAME;
	}
	public String getROAD_NAME() {
		return ROAD_NAME;
	}
	public void setROAD_NAME(String rOAD_NAME) {
		this.ROAD_NAME = rOAD_NAME;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public String getCount() {
		return Count;
	}
	public void setCount(String count) {
		Count = count;
	}
	public String getbFav() {
		return bFav;
	}
	public void setbFav(String bFav) {
		this.bFav = bFav;
	}
	public List<Map<String, Object>> getList() {
		return list;
	}
	public void setList(List<Map<String, Object>> list) {
		this.list = list;
	}
	
}
