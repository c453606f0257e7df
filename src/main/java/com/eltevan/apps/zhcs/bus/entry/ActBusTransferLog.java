/*
 * Holds one bus transfer record: a start longitude and latitude as doubles, the bus line text and
 * a position along that line. Each is set and read through plain accessors with no checks, and the
 * doubles read 0.0 until set.
 */
package com.eltevan.apps.zhcs.bus.entry;

public class ActBusTransferLog {
	private double startLongitude;	//记录实际坐标经度
	private double startLatitude;		//记录实际坐标纬度
	private String startLine;//公交路线
	private String location;//具体到路线的位置
	
	public void setStartLatitude(double startLatitude) {
		this.startLatitude = startLatitude;
	}
	public void setStartLine(String startLine) {
		this.startLine = startLine;
	}
	public void setStartLongitude(double startLongitude) {
		this.startLongitude = startLongitude;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	
	public String getLocation() {
		return location;
	}
	public String getStartLine() {
		return startLine;
	}
	public double getStartLongitude() {
		return startLongitude;
	}
	public double getStartLatitude() {
		return startLatitude;
	}
}
