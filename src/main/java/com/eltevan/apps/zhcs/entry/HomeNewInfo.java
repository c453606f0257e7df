/*
 * Serializable bean for a home-page news block: string codes and an image URL, plus a list of News
 * and a list of SubSystem entries. Fields are stored as given. The only logic is toString, which
 * writes every field except news_defflag inside "root:[{...}]" and prints the two lists through
 * their own toString.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.List;

public class HomeNewInfo implements Serializable {

	/**
	 * The fixed serialVersionUID keeps older serialized forms readable after compatible field
	 * changes. The News and SubSystem elements must themselves be serializable for the lists to
	 * serialize.
	 */
	private static final long serialVersionUID = 1L;
	private String aa0201;
	private String aa0202;
	private String aa0208;
	private String imgurl;
	private List<News> list;
	private List<SubSystem> subList;
	private String aa0215;
	private String aa0216;
	private String news_defflag;

	@Override
	public String toString() {
		return "root:[{" +
				"aa0201=" + aa0201 +
				",aa0202=" + aa0202 +
				",aa0208=" + aa0208 +
				",imgurl=" + imgurl +
				",list=" + list +
				",subList=" + subList +
				",aa0215=" + aa0215 +
				",aa0216=" + aa0216 +
				"}]";
	}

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

	public String getAa0215() {
		return aa0215;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setAa0215(String aa0215) {
		this.aa0215 = aa0215;
	}

	public List<News> getList() {
		return list;
	}


	public void setSubList(List<SubSystem> subList) {
		this.subList = subList;
	}

	public List<SubSystem> getSubList() {
		return subList;
	}

	public void setList(List<News> list) {
		this.list = list;
	}

	public String getAa0216() {
		return aa0216;
	}

	public void setAa0216(String aa0216) {
		this.aa0216 = aa0216;
	}

	public String getNews_defflag() {
		return news_defflag;
	}

	public void setNews_defflag(String news_defflag) {
		this.news_defflag = news_defflag;
	}
}
