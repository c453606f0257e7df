/*
 * Holds one bus line returned by a search by name, as a History subtype. The fields cover line
 * number, type, names, start, middle and end stops, the lineFirst and lineLast pairs, fare,
 * company, and the favourite and reminder flags. All are Strings, read and written through
 * accessors with no checks.
 */
package com.eltevan.apps.zhcs.bus.po;

import com.eltevan.apps.zhcs.entry.History;

public class BusLineByNameIteme extends History {
	private String lineNum;
	private String lineType;   // 线路类型
	private String lineName;	// 线路名称
	private String lineEnName;	// 线路英文名称
	private String lineStart;//起始站点名称
	private String lineMid;
	private String lineEnd;//终点站点名称
	
	private String lineFirstS;
	private String lineFirstD;
	private String lineLastS;
	private String lineLastD;
	private String Piaojia;
	private String busCanpanyName;
	/**
	 * 收藏
	 */
	private String isfavorites;

	/**
	 * isAlarm is declared below these accessors, which is legal because a field is visible
	 * throughout its class.
	 */
	public String getisAlarm() {
		return isAlarm;
	}
	public void setisAlarm(String isAlarm) {
		this.isAlarm = isAlarm;
	}
	/**
	 * 用户提醒
	 */
	private String isAlarm;
	
	/**
	 * The accessor names differ from the fields. setPiaojia and getPiaojia use the Piaojia field,
	 * while setCanpanyName and getCanpanyName use busCanpanyName.
	 */
	public void setPiaojia(String PiaoJia) {
		this.Piaojia = PiaoJia;
	}
	public String getPiaojia() {
		return Piaojia;
	}
	public void setCanpanyName(String CanpanyName) {
		this.busCanpanyName = CanpanyName;
	}
	public String getCanpanyName() {
		return busCanpanyName;
	}
	public void setLineNum(String LineNum) {
		this.lineNum = LineNum;
	}
	public String getLineNum() {
		return lineNum;
	}
	/**
	 * These accessors use a lowercase line prefix, as in setlineName, while setLineNum and
	 * getLineNum capitalise it, so callers must match each name exactly.
	 */
	public void setlineName(String LineName) {
		this.lineName = LineName;
	}
	public String getlineName() {
		return lineName;
	}
	public void setlineEnName(String LineEnName) {
		this.lineEnName = LineEnName;
	}
	public String getlineEnName() {
		return lineEnName;
	}
	public void setlineStart(String LineStart) {
		this.lineStart = LineStart;
	}
	public String getlineStart() {
		return lineStart;
	}
	public void setlineEnd(String LineEnd) {
		this.lineEnd = LineEnd;
	}
	public String getlineEnd() {
		return lineEnd;
	}
	public void setlineMid(String LineMid) {
		this.lineMid = LineMid;
	}
	public String getlineMid() {
		return lineMid;
	}
	public void setlineFirstS(String LineFirstS) {
		this.lineFirstS = LineFirstS;
	}
	public String getlineFirstS() {
		return lineFirstS;
	}
	public void setlineLastS(String LineLastS) {
		this.lineLastS = LineLastS;
	}
	public String getlineLastS() {
		return lineLastS;
	}
	public void setlineFirstD(String LineFirstD) {
		this.lineFirstD = LineFirstD;
	}
	public String getlineFirstD() {
		return lineFirstD;
	}
	public void setlineLastD(String LineLastD) {
		this.lineLastD = LineLastD;
	}
	public String getlineLastD() {
		return lineLastD;
	}
	public void setlineType(String LineType) {
		this.lineType = LineType;
	}
	public String getlineType() {
		return lineType;
	}
	public void setisfavorites(String isfavorites) {
		this.isfavorites = isfavorites;
	}
	public String getisfavorites() {
		return isfavorites;
	}
	
}
