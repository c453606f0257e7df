/*
 * Plain data holder of sixteen String properties, each with one setter that stores the given
 * reference and one getter that returns it. No constructor is declared, so a new instance starts
 * with every property null. Nothing here checks, trims or converts a value, so whatever text a
 * caller sets is exactly what later reads see. The methods never call each other and share no
 * state beyond the fields, so properties may be set in any order and any subset may stay unset.
 */
package com.eltevan.apps.zhcs.ui.main.frament.entry;

public class BestListEntry {
	private String aa0007;
	private String ab0101;
	private String ab0102;
	private String ab0104;
	private String ab0107;
	private String ab0110;
	private String ab0116;
	private String ab0204;
	private String ab0302;
	private String ab0402;
	private String ad0101;
	private String ad0106;
	private String classifyid;
	private String newstype;
	private String subject_sign;
	private String web_link;
	/**
	 * Setters accept null and empty strings alike; a later call simply replaces the earlier value.
	 */
	public void setAa0007(String aa0007) {
		this.aa0007 = aa0007;
	}
	public void setAb0101(String ab0101) {
		this.ab0101 = ab0101;
	}
	public void setAb0102(String ab0102) {
		this.ab0102 = ab0102;
	}
	public void setAb0104(String ab0104) {
		this.ab0104 = ab0104;
	}
	public void setAb0107(String ab0107) {
		this.ab0107 = ab0107;
	}
	public void setAb0110(String ab0110) {
		this.ab0110 = ab0110;
	}
	public void setAb0116(String ab0116) {
		this.ab0116 = ab0116;
	}
	public void setAb0204(String ab0204) {
		this.ab0204 = ab0204;
	}
	public void setAb0302(String ab0302) {
		this.ab0302 = ab0302;
	}
	public void setAb0402(String ab0402) {
		this.ab0402 = ab0402;
	}
	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}
	public void setAd0106(String ad0106) {
		this.ad0106 = ad0106;
	}
	public void setClassifyid(String classifyid) {
		this.classifyid = classifyid;
	}
	public void setNewstype(String newstype) {
		this.newstype = newstype;
	}
	public void setSubject_sign(String subject_sign) {
		this.subject_sign = subject_sign;
	}
	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}
	
	/**
	 * Getters return the stored reference, or null for a property never set.
	 */
	public String getAa0007() {
		return aa0007;
	}
	public String getAb0101() {
		return ab0101;
	}
	public String getAb0102() {
		return ab0102;
	}
	public String getAb0104() {
		return ab0104;
	}
	public String getAb0107() {
		return ab0107;
	}
	public String getAb0110() {
		return ab0110;
	}
	public String getAb0116() {
		return ab0116;
	}
	public String getAb0204() {
		return ab0204;
	}
	public String getAb0302() {
		return ab0302;
	}
	public String getAb0402() {
		return ab0402;
	}
	public String getAd0101() {
		return ad0101;
	}
	public String getAd0106() {
		return ad0106;
	}
	public String getClassifyid() {
		return classifyid;
	}
	public String getNewstype() {
		return newstype;
	}
	public String getSubject_sign() {
		return subject_sign;
	}
	public String getWeb_link() {
		return web_link;
	}

	
}
