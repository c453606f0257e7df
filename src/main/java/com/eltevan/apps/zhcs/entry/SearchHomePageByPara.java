/*
 * Serializable holder of search parameters and results: three string codes plus three lists of
 * key-value rows for news, photos and apps. Each field is set and read only through its setter and
 * getter; the lists stay null until set. It defines no other state or logic.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 首页搜索参数
 */
public class SearchHomePageByPara implements Serializable 
{
	private static final long serialVersionUID = 1L;

	private  String aa0201; 
	private  String aa0202; 
	private  String aa0208; 
	private List<Map<String, Object>> newsInfo = null;
	private List<Map<String, Object>> photo = null;
	private List<Map<String, Object>> appList = null;
	
	
	public String getAa0201() {
		return aa0201;
	}
	public void setAa0201(String aa0201) {
		this.aa0201 = aa0201;
	}
	public String getAa0202() {
		return aa0202;
	}
	public void setAa0202(String aa0202) {
		this.aa0202 = aa0202;
	}
	public String getAa0208() {
		return aa0208;
	}
	public void setAa0208(String aa0208) {
		this.aa0208 = aa0208;
	}
	public List<Map<String, Object>> getNewsInfo() {
		return newsInfo;
	}
	public void setNewsInfo(List<Map<String, Object>> newsInfo) {
		this.newsInfo = newsInfo;
	}
	
	public List<Map<String, Object>> getPhoto() {
		return photo;
	}
	public void setPhoto(List<Map<String, Object>> photo) {
		this.photo = photo;
	}
	public List<Map<String, Object>> getAppList() {
		return appList;
	}
	public void setAppList(List<Map<String, Object>> appList) {
		this.appList = appList;
	}
	
	/**
	 * Prints the three codes with newsInfo and photo inside a root:[{...}] wrapper; appList is not
	 * part of the text.
	 */
	public String toString() {
		return "root:[{aa0201=" + aa0201 + ",aa0202=" + aa0202 + ",aa0208="
				+ aa0208 + ",newlist=" + newsInfo + ",list=" + photo + "}]";
	}
	
}
