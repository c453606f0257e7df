/*
 * Holds ten strings named for a live id, a programme id, a column number and name, a running date,
 * start and end times, an image, a description and a master, on top of History. Each setter stores
 * its argument unchanged and each getter returns it, so no time is parsed and nothing checks that
 * the end comes after the start.
 */
package com.eltevan.apps.zhcs.entry;

public class PanelColumnItem extends History {
	private String liveID;
	private String programID;
	private String columnNo;
	private String columnName;
	private String runndingDate;
	private String startTime;
	private String endTime;
	private String programImg;
	private String programDesc;
	private String master;

	public PanelColumnItem() {
	}

	public void setLiveID(String id) {
		liveID = id;
	}

	public void setProgramID(String id) {
		programID = id;
	}

	public void setColumnNo(String no) {
		columnNo = no;
	}

	public void setColumnName(String name) {
		columnName = name;
	}

	/**
	 * The accessor pair keeps the spelling runndingDate, so callers must use getRunndingDate and
	 * setRunndingDate.
	 */
	public void setRunndingDate(String date) {
		runndingDate = date;
	}

	public void setStartTime(String start) {
		startTime = start;
	}

	public void setEndTime(String end) {
		endTime = end;
	}

	public void setProgramImg(String img) {
		programImg = img;
	}

	public void setProgramDesc(String desc) {
		programDesc = desc;
	}

	public void setMaster(String master1) {
		master = master1;
	}

	public String getLiveID() {
		return liveID;
	}

	public String getProgramID() {
		return programID;
	}

	public String getColumnNo() {
		return columnNo;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getRunndingDate() {
		return runndingDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getProgramImg() {
		return programImg;
	}

	public String getProgramDesc() {
		return programDesc;
	}

	public String getMaster() {
		return master;
	}
}
