/*
 * Carries one classification id, given at construction and replaceable later through the setter;
 * it holds no other state.
 */
package com.eltevan.apps.zhcs.ui.main.frament.entry;

public class EventClassfiy {
	
	public EventClassfiy(String classifyId) {
		this.classifyId = classifyId;
	}
	
	public void setClassifyId(String classifyId) {
		this.classifyId = classifyId;
	}
	
	public String getClassifyId() {
		return classifyId;
	}
	
	/**
	 * 分类Id
	 */
	private String classifyId;
}
