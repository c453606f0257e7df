/*
 * Holds the details of one column and programme: column number, name, image and description;
 * programme ID, name, image, description and on-demand address; a host; an access date range; and
 * a running date. Each String field is declared just above its setter and getter, and values are
 * stored as given with no format checks. Several accessors differ from their fields, so mapping
 * code must use the accessor names.
 */
package com.eltevan.apps.zhcs.entry;

public class VideoDetailInfo extends History {
	private String columnNo; // 栏目编码

	public void setColumnNo(String columnNo) {
		this.columnNo = columnNo;
	}

	public String getColumnNo() {
		return this.columnNo;
	}

	private String columnName; // 栏目名称

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnName() {
		return this.columnName;
	}

	private String programeId; // 节目ID

	/**
	 * The accessors say ProgramId while the field is programeId; mapping code must go through the
	 * accessor names.
	 */
	public void setProgramId(String programId) {
		this.programeId = programId;
	}

	public String getProgramId() {
		return this.programeId;
	}

	private String startTime; // 访问起始日期

	/**
	 * Writes startTime although the accessors say Date; setEndDate likewise writes endTime.
	 * Nothing checks that the start comes before the end.
	 */
	public void setStartDate(String startDate) {
		this.startTime = startDate;
	}

	public String getStartDate() {
		return this.startTime;
	}

	private String endTime; // 访问结束日期

	public void setEndDate(String endDate) {
		this.endTime = endDate;
	}

	public String getEndDate() {
		return this.endTime;
	}

	private String columnImg; // 头像

	public void setColumnImg(String colImg) {
		this.columnImg = colImg;
	}

	public String getColumnImg() {
		return this.columnImg;
	}

	private String runningDate; // 收听时间

	public void setRunningDate(String runningDate) {
		this.runningDate = runningDate;
	}

	public String getRunningDate() {
		return this.runningDate;
	}

	private String cloumnDesc; // 栏目介绍

	/**
	 * The field and its accessors both use the name cloumnDesc, so callers must call setCloumnDesc
	 * and getCloumnDesc.
	 */
	public void setCloumnDesc(String colDesc) {
		this.cloumnDesc = colDesc;
	}

	public String getCloumnDesc() {
		return this.cloumnDesc;
	}

	private String programeDesc; // 节目介绍

	public void setProgrameDesc(String prgDesc) {
		this.programeDesc = prgDesc;
	}

	public String getProgrameDesc() {
		return this.programeDesc;
	}

	private String master; // 主持人
	
	public void setMaster(String master) {
		this.master = master;
	}

	public String getMaster() {
		return this.master;
	}
	
	private String programeName; // 节目名称
	
	public void setProgrameName(String prgName) {
		this.programeName = prgName;
	}

	public String getProgrameName() {
		return this.programeName;
	}
	
	private String programeImg; // 节目缩略图
	
	public void setProgrameImg(String prgImg) {
		this.programeImg = prgImg;
	}

	public String getProgrameImg() {
		return this.programeImg;
	}
	
	private String programeAdd; // 节目点播地址
	
	public void setProgrameAdd(String prgAdd) {
		this.programeAdd = prgAdd;
	}

	public String getProgrameAdd() {
		return this.programeAdd;
	}
	
}
