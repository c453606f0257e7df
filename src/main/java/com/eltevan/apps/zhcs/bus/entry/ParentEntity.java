/*
 * Parent row data for a grouped list. It owns a list of ChildEntity rows alongside text fields for
 * state, total time, terminal number, driver work number and group name, all read and written
 * through plain accessors.
 */
package com.eltevan.apps.zhcs.bus.entry;

import java.util.ArrayList;

public class ParentEntity {
	private String type;//状态
	private String totalTime;
	private String terminalNumber;//终端编号
	private String workNum;//司机工号
	private String groupName;//父节点名字
	private ArrayList<ChildEntity> childs;

	public String getGroupName() {
		return groupName;
	}

	public ArrayList<ChildEntity> getChilds() {
		return childs;
	}
	public String getType() {
		return type;
	}
	public String getTotalTime() {
		return totalTime;
	}
	public String getTerminalNumber() {
		return terminalNumber;
	}
	public String getWorkNum() {
		return workNum;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
	public void setTerminalNumber(String terminalNumber) {
		this.terminalNumber = terminalNumber;
	}
	public void setWorkNum(String workNum) {
		this.workNum = workNum;
	}
	/**
	 * Keeps the caller's list rather than a copy. getChilds returns that same list, and it is null
	 * until this is called.
	 */
	public void setChilds(ArrayList<ChildEntity> childs) {
		this.childs = childs;
	}

	
}
