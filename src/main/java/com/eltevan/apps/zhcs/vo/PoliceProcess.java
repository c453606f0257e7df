/*
 * Pairs a name with its data string for one step. The two-argument constructor fills both fields,
 * while the empty constructor leaves both null until the setters run.
 */
package com.eltevan.apps.zhcs.vo;

/**
 * 办事进度中的一项：名称和内容。
 */
public class PoliceProcess {

	private String name;
	private String data;

	public PoliceProcess() {
	}

	public PoliceProcess(String name, String data) {
		this.name = name;
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
