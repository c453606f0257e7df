/*
 * Holds one metro stop with its coordinates, line number and a list of key/value maps. It
 * implements Serializable, so standard Java serialization can write it as a whole, including the
 * nested list.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MetroItem implements Serializable {

	private String metroStop;
	/**
	 * Serializing this object also serializes the list and every map in it. It throws
	 * NotSerializableException if the list instance, a map or any stored value is not
	 * serializable.
	 */
	private List<Map<String, Object>> list;
	/**
	 * Coordinates are kept as text. Nothing here parses or range-checks them, so a null or
	 * non-numeric value passes through unchanged.
	 */
	private String latitude;
	private String longitude;
	private String metroLineNo;
	private String metroStopEn;
	private String stopUrl;
	private String huanchengStop;

	public String getMetroStop() {
		return metroStop;
	}

	public void setMetroStop(String metroStop) {
		this.metroStop = metroStop;
	}

	public List<Map<String, Object>> getList() {
		return list;
	}

	public void setList(List<Map<String, Object>> list) {
		this.list = list;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getMetroLineNo() {
		return metroLineNo;
	}

	public void setMetroLineNo(String metroLineNo) {
		this.metroLineNo = metroLineNo;
	}

	public void setMetroStopEn(String metroStopEn) {
		this.metroStopEn = metroStopEn;
	}

	public void setStopUrl(String stopUrl) {
		this.stopUrl = stopUrl;
	}

	public void setHuanchengStop(String huanchengStop) {
		this.huanchengStop = huanchengStop;
	}
}
