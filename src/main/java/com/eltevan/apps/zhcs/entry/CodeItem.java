/*
 * Plain holder for one code-table entry: a code id and name, a value with its description, a
 * validity flag, and created/modified audit fields (by whom, when, which org). Every field is a
 * String that is stored and returned without checks or conversion.
 */
package com.eltevan.apps.zhcs.entry;

public class CodeItem {
	String codeid;
	String codename;
	String codevalue;
	String codevaluedesc;
	/**
	 * isvalid and the dates are kept as raw strings, so comparing or sorting them is left to the
	 * caller.
	 */
	String isvalid;
	String createdby;
	String createddate;
	String createdorg;
	String modifyby;
	String modifydate;
	String modifyorg;
	/**
	 * All accessor names are lower case after set/get, unlike the usual camel case.
	 */
	public void setcodeid(String codeid){
		this.codeid=codeid;
	}
	public void setcodename(String codename){
		this.codename=codename;
	}
	public void setcodevalue(String codevalue){
		this.codevalue=codevalue;
	}
	public void setcodevaluedesc(String codevaluedesc){
		this.codevaluedesc=codevaluedesc;
	}
	public void setisvalid(String isvalid){
		this.isvalid=isvalid;
	}
	public void setcreatedby(String createdby){
		this.createdby=createdby;
	}
	public void setcreateddate(String createddate){
		this.createddate=createddate;
	}
	public void setcreatedorg(String createdorg){
		this.createdorg=createdorg;
	}
	public void setmodifyby(String modifyby){
		this.modifyby=modifyby;
	}
	public void setmodifydate(String modifydate){
		this.modifydate=modifydate;
	}
	public void setmodifyorg(String modifyorg){
		this.modifyorg=modifyorg;
	}
	public String getcodeid(){
		return codeid;
	}
	public String getcodename(){
		return codename;
	}
	public String getcodevalue(){
		return codevalue;
	}
	public String getcodevaluedesc(){
		return codevaluedesc;
	}
	public String getisvalid(){
		return isvalid;
	}
	public String getcreatedby(){
		return createdby;
	}
	public String getcreateddate(){
		return createddate;
	}
	public String getcreatedorg(){
		return createdorg;
	}
	public String getmodifyby(){
		return modifyby;
	}
	public String getmodifydate(){
		return modifydate;
	}
	public String getmodifyorg(){
		return modifyorg;
	}
}
