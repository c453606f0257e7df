/*
 * A History subclass holding a user name and customer ID, a ZX group of type, contents and date,
 * and an address with JD and WD strings. It also holds a DF group of type, user, date and
 * contents, plus a comment count, file name, raw file list and two further strings. All fields are
 * package-visible with plain get/set pairs and no defaults, so unset values read as null.
 */
package com.eltevan.apps.zhcs.entry;

import java.util.ArrayList;

public class ChatDetailInfoItem extends History {
	
	String userName;
	
	String customeId;
	
	String ZXType;
	
	String ZXContents;
	String ZXData;
	
	String address;
	
	String JD;
	
	String WD;
	
	String DFType;
	
	String DFUser;
	
	String DFData;
	String iconUrl;
	
	/**
	 * Field and accessors are spelt DFContens, unlike ZXContents, so callers must use that exact
	 * name.
	 */
	String DFContens;
	
	/**
	 * commentscount is a String, so any counting or arithmetic on it needs parsing by the caller.
	 */
	String commentscount;
	
	String filename;
	
	/**
	 * myfile is a raw ArrayList, so element types are unchecked and readers must cast each
	 * element. The compiler cannot catch a wrong type, and getmyfile returns the stored list
	 * itself.
	 */
	ArrayList myfile;
	
	String answerphoto;
	
	public void setAnswerphoto(String answerphoto) {
		this.answerphoto = answerphoto;
	}
	public String getAnswerphoto() {
		return answerphoto;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setCustomeId(String customeId) {
		this.customeId = customeId;
	}
	public void setZXType(String ZXType) {
		this.ZXType = ZXType;
	}
	public void setZXContents(String ZXContents) {
		this.ZXContents = ZXContents;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getUserName() {
		return userName;
	}
	public String getCustomeId() {
		return customeId;
	}
	public String getZXType() {
		return ZXType;
	}
	public String getZXContents() {
		return ZXContents;
	}
	public String getAddress() {
		return address;
	}
	public String getJD() {
		return JD;
	}
	public void setJD(String JD) {
		this.JD = JD;
	}
	public String getWD() {
		return WD;
	}
	public void setWD(String WD) {
		this.WD = WD;
	}
	public String getZXData() {
		return ZXData;
	}
	public void setZXData(String ZXData) {
		this.ZXData = ZXData;
	}
	public String getDFType() {
		return DFType;
	}
	public void setDFType(String DFType) {
		this.DFType = DFType;
	}
	public String getDFUser() {
		return DFUser;
	}
	public void setDFUser(String DFUser) {
		this.DFUser = DFUser;
	}
	
	public String getDFData() {
		return DFData;
	}
	public void setDFData(String DFData) {
		this.DFData = DFData;
	}
	public String getDFContens() {
		return DFContens;
	}
	public void setDFContens(String DFContens) {
		this.DFContens = DFContens;
	}
	
	public String getcommentscount() {
		return commentscount;
	}
	public void setcommentscount(String commentscount) {
		this.commentscount = commentscount;
	}
	public String getfilename() {
		return filename;
	}
	public void setfilename(String filename) {
		this.filename = filename;
	}
	public ArrayList getmyfile() {
		return myfile;
	}
	public void setmyfile(ArrayList myfile) {
		this.myfile = myfile;
	}

}
