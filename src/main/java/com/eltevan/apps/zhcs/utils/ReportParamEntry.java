/*
 * Serializable holder of a report's details: the reported id and user, their name and content, an
 * idn, where it came from, a phone number and the report text. Every field starts as an empty
 * string, so a getter returns "" until its setter runs, while setters store null unchanged.
 */
package com.eltevan.apps.zhcs.utils;

import java.io.Serializable;

public class ReportParamEntry implements Serializable{
	/**
	 * Fields are package-private, so code in this package can read or write them without going
	 * through the accessors.
	 */
	String byreportid = "";
	String byreportuser = "";
	String idn = "";
	String comefrom = "";
	String phonenum = "";
	String reportContent="";
	String byreportuserName="";
	String byReportUserContent ="";

	public void setByReportUserContent(String byReportUserContent){
		 this.byReportUserContent =byReportUserContent;
	}
	public String getByReportUserContent(){
		return  byReportUserContent;
	}

	public void  setByreportuserName(String byreportuserName){
		this.byreportuserName = byreportuserName;
	}
	public String getByreportuserName(){
		return this.byreportuserName;
	}

	public String getReportContent() {
		return reportContent;
	}
	
    public String  getByreportid(){
    	return byreportid;
    }
    public String  getByreportuser(){
    	return byreportuser;
    }
    public String  getIdn(){
    	return idn;
    }
    public String getComefrom(){
    	return comefrom;
    }
    public String getPhonenum(){
    	return phonenum;
    }
    
    public void setByreportid(String id){
    	byreportid= id;
    }
    public void  setByreportuser(String user){
    	byreportuser = user;
    }
    public void setIdn(String IDnum){
    	idn = IDnum;
    }
    public void setComefrom(String comefrom){
    	this.comefrom = comefrom;
    }
    public void setPhonenum(String num){
    	this.phonenum = num;
    }
    
    public void setReportContent(String reportcontent){
    	this.reportContent = reportcontent;
    }
    
}
