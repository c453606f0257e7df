/*
 * Describes one input field of a form built from table metadata: the table and field names, the
 * field's kind, type, input type, fill order, required flag, dictionary code id and saved business
 * data. Options come from two lists: zidianList holds dictionary code/phrase pairs and selectList
 * holds rows for linked fields. Every value is a String with no parsing or checking, so the reader
 * decides how to interpret flags and numbers. The constructor sets nothing, so any field,
 * including both lists, is null until its setter runs.
 */
package com.eltevan.apps.zhcs.vo;

import java.util.List;

public class PoliceTextItem {
	
	private String stablename;//表名称
	private String stablenamecn ;//表中文名称 
	private String sfieldname ;//字段名称 
	private String sfieldnamecn;//字段中文名称
	private String sfieldkind; //字段种类
	private String sfieldtype ;//字段类型
	private String sclewobj;//InputType
	/**
	 * Kept as text, so ordering by it needs a numeric conversion; compared as Strings, "10" sorts
	 * before "9".
	 */
	private String sfieldtaxis;//字段填写顺序
	private String snullable;//字段是否必填
	private String szdcodeid;//数据字典码id 
	private String sfieldbox;
	private String szdsavetype;
	private String checkoneormore ;//是否多选
	private String busdataname;//初始框架显示旧数据
	private String busdatavalue;
	
	
	/**
	 * The setter stores the given list itself, so later changes the caller makes to that list show
	 * up here, and the getter hands out that same list.
	 */
	private List<PoliceZidian> zidianList;

	/**
	 * Like zidianList, held by reference and null until setSelectList is called.
	 */
	private List<PoliceSelect> selectList; //由数据库查询出的联动字段数据
	

	
	
	public String getCheckoneormore() {
		return checkoneormore;
	}



	public void setCheckoneormore(String checkoneormore) {
		this.checkoneormore = checkoneormore;
	}



	public List<PoliceZidian> getZidianList() {
		return zidianList;
	}

	public void setZidianList(List<PoliceZidian> zidianList) {
		this.zidianList = zidianList;
	}

	public List<PoliceSelect> getSelectList() {
		return selectList;
	}

	public void setSelectList(List<PoliceSelect> selectList) {
		this.selectList = selectList;
	}

	public String getStablename() {
		return stablename;
	}

	public void setStablename(String stablename) {
		this.stablename = stablename;
	}

	public String getStablenamecn() {
		return stablenamecn;
	}

	public void setStablenamecn(String stablenamecn) {
		this.stablenamecn = stablenamecn;
	}

	public String getSfieldname() {
		return sfieldname;
	}

	public void setSfieldname(String sfieldname) {
		this.sfieldname = sfieldname;
	}

	public String getSfieldnamecn() {
		return sfieldnamecn;
	}

	public void setSfieldnamecn(String sfieldnamecn) {
		this.sfieldnamecn = sfieldnamecn;
	}

	public String getSfieldkind() {
		return sfieldkind;
	}

	public void setSfieldkind(String sfieldkind) {
		this.sfieldkind = sfieldkind;
	}

	public String getSfieldtype() {
		return sfieldtype;
	}

	public void setSfieldtype(String sfieldtype) {
		this.sfieldtype = sfieldtype;
	}

	public String getSclewobj() {
		return sclewobj;
	}

	public void setSclewobj(String sclewobj) {
		this.sclewobj = sclewobj;
	}

	public String getSfieldtaxis() {
		return sfieldtaxis;
	}

	public void setSfieldtaxis(String sfieldtaxis) {
		this.sfieldtaxis = sfieldtaxis;
	}

	public String getSnullable() {
		return snullable;
	}

	public void setSnullable(String snullable) {
		this.snullable = snullable;
	}

	public String getSzdcodeid() {
		return szdcodeid;
	}

	public void setSzdcodeid(String szdcodeid) {
		this.szdcodeid = szdcodeid;
	}

	public String getSfieldbox() {
		return sfieldbox;
	}

	public void setSfieldbox(String sfieldbox) {
		this.sfieldbox = sfieldbox;
	}

	public String getSzdsavetype() {
		return szdsavetype;
	}

	public void setSzdsavetype(String szdsavetype) {
		this.szdsavetype = szdsavetype;
	}

	public String getBusdataname() {
		return busdataname;
	}

	public void setBusdataname(String busdataname) {
		this.busdataname = busdataname;
	}

	public String getBusdatavalue() {
		return busdatavalue;
	}

	public void setBusdatavalue(String busdatavalue) {
		this.busdatavalue = busdatavalue;
	} 
	
	
}
