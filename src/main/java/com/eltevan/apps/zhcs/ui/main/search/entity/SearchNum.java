/*
 * Holds one numbered entry from search results as eight String fields with direct getters and
 * setters; the comment above the fields shows a sample of each value.
 */
package com.eltevan.apps.zhcs.ui.main.search.entity;

public class SearchNum {

	/**
	 * id : 1avy18smp9jbk6ip816240v90f
	 * dep_name : 机构号
	 * number : 12348
	 * parent_id : 0
	 * btn_enable : 1
	 * abstractInfo : 功能介绍
	 * picurl : 地址
	 * btn_order : 1
	 */

	private String id;
	private String dep_name;
	private String number;
	private String parent_id;
	/**
	 * btn_enable is kept as text, so a check against the sample value "1" is a string comparison,
	 * and a null field never equals it.
	 */
	private String btn_enable;
	private String abstractInfo;
	private String picurl;
	/**
	 * btn_order and parent_id stay strings, so sorting on btn_order without parsing is lexical:
	 * "10" comes before "2".
	 */
	private String btn_order;

	public void setId(String id) {
		this.id = id;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public void setBtn_enable(String btn_enable) {
		this.btn_enable = btn_enable;
	}
	public void setAbstractInfo(String abstractInfo) {
		this.abstractInfo = abstractInfo;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public void setBtn_order(String btn_order) {
		this.btn_order = btn_order;
	}
	public void setDep_name(String dep_name) {
		this.dep_name = dep_name;
	}


	public String getId() {
		return id;
	}

	public String getDep_name() {
		return dep_name;
	}

	public String getNumber() {
		return number;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getBtn_enable() {
		return btn_enable;
	}

	public String getAbstractInfo() {
		return abstractInfo;
	}

	public String getPicurl() {
		return picurl;
	}

	public String getBtn_order() {
		return btn_order;
	}

}
