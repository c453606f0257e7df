/*
 * Pairs a line name, stop name, Mid and isrealtimearrival string with a list of string-keyed maps.
 * All five fields are private behind plain get/set pairs with no checks.
 */
package com.eltevan.apps.zhcs.entry;

import java.util.List;
import java.util.Map;

public class BusDistanceLineItem {
	private String busLineName;
	private String busStopName;
	private String Mid;
	private String isrealtimearrival;
	/**
	 * Each element maps String to Object, so readers must cast values themselves. The list is
	 * stored and returned as given, and is null until setList is called.
	 */
	private List<Map<String,Object>> list;
	public String getBusLineName() {
		return busLineName;
	}
	public void setBusLineName(String busLineName) {
		this.busLineName = busLineName;
	}
	public String getBusStopName() {
		return busStopName;
	}
	public void setBusStopName(String busStopName) {
		this.busStopName = busStopName;
	}
	public String getIsrealtimearrival() {
		return isrealtimearrival;
	}
	public void setIsrealtimearrival(String isrealtimearrival) {
		this.isrealtimearrival = isrealtimearrival;
	}
	public String getMid() {
		return Mid;
	}
	/**
	 * The lower-case parameter mid does not shadow the field Mid, so the bare assignment reaches
	 * the field.
	 */
	public void setMid(String mid) {
		Mid = mid;
	}
	
	public List<Map<String, Object>> getList() {
		return list;
	}
	public void setList(List<Map<String, Object>> list) {
		this.list = list;
	}
	
}
