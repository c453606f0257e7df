/*
 * Holds one replied-to item and its list of comments as plain data, with getters and setters and
 * no logic. The outer object carries string fields and four string arrays. Each comment in
 * mContents is a CommentsContent with its own public fields and the same four arrays.
 */
package com.eltevan.apps.zhcs.api;

import java.util.List;

public class CommentGfreplyItem {
	/**
	 * Most string fields start as the empty string, so their getters return "" until set. ab0601,
	 * mContents and the four arrays start as null.
	 */
	private String newsid = "";
	private String ab0601;
	private String ab0606 = "";
	private String ab0102 = "";
	private String ab0104 = "";
	private String ab0302 = "";
	private String newstype = "";
	private String ab0204 = "";
	private List<CommentsContent> mContents;
	/**
	 * The array setters and getters store and return the same array object. A caller that changes
	 * an array it passed in or got back therefore changes this item too.
	 */
	private String[] gzuseridArray;
	private String[] themeidArray;
	private String[] gzusernArray;
	private String[] themenArray;
	
	private String classifyid = "";

	public String getClassifyid() {
		return classifyid;
	}

	public void setClassifyid(String classifyid) {
		this.classifyid = classifyid;
	}

	public String getAb0601() {
		return ab0601;
	}

	public void setAb0601(String ab0601) {
		this.ab0601 = ab0601;
	}

	public String[] getGzuseridArray() {
		return gzuseridArray;
	}

	public void setGzuseridArray(String[] gzuseridArray) {
		this.gzuseridArray = gzuseridArray;
	}

	public String[] getGzusernArray() {
		return gzusernArray;
	}

	public void setGzusernArray(String[] gzusernArray) {
		this.gzusernArray = gzusernArray;
	}

	public String[] getThemeidArray() {
		return themeidArray;
	}

	public void setThemeidArray(String[] themeidArray) {
		this.themeidArray = themeidArray;
	}

	public String[] getThemenArray() {
		return themenArray;
	}

	public void setThemenArray(String[] themenArray) {
		this.themenArray = themenArray;
	}

	public void setAb0204(String ab0204) {
		this.ab0204 = ab0204;
	}

	public String getAb0204() {
		return ab0204;
	}

	public void setAb0302(String ab0302) {
		this.ab0302 = ab0302;
	}

	public String getAb0302() {
		return ab0302;
	}

	public void setNewsid(String newsid) {
		this.newsid = newsid;
	}

	public String getNewsid() {
		return newsid;
	}

	public void setAb0606(String ab0606) {
		this.ab0606 = ab0606;
	}

	public String getAb0606() {
		return ab0606;
	}

	public void setAb0102(String ab0102) {
		this.ab0102 = ab0102;
	}

	public String getAb0102() {
		return ab0102;
	}

	public void setAb0104(String ab0104) {
		this.ab0104 = ab0104;
	}

	public String getAb0104() {
		return ab0104;
	}

	/**
	 * The list is kept by reference in the same way. It is null until set, so callers must check
	 * it before iterating.
	 */
	public void setmContents(List<CommentsContent> mContents) {
		this.mContents = mContents;
	}

	public List<CommentsContent> getmContents() {
		return mContents;
	}

	public void setNewstype(String newstype) {
		this.newstype = newstype;
	}

	public String getNewstype() {
		return newstype;
	}

	/**
	 * A static nested class, so comments can be built without an outer instance. Its fields are
	 * public and can be read or written directly. Its getters and setters cover only the four
	 * arrays and, like the outer ones, share the array passed in.
	 */
	public static class CommentsContent {
		public String ab0601;
		public String ab0602;
		public String ab0603;
		public String parent_id;
		public String ab0604;
		public String ab0605;
		public String upname;
		public String ac0126;
		public String[] gzuseridArray;
		public String[] themeidArray;
		public String[] gzusernArray;
		public String[] themenArray;

		public String[] getGzuseridArray() {
			return gzuseridArray;
		}

		public void setGzuseridArray(String[] gzuseridArray) {
			this.gzuseridArray = gzuseridArray;
		}

		public String[] getGzusernArray() {
			return gzusernArray;
		}

		public void setGzusernArray(String[] gzusernArray) {
			this.gzusernArray = gzusernArray;
		}

		public String[] getThemeidArray() {
			return themeidArray;
		}

		public void setThemeidArray(String[] themeidArray) {
			this.themeidArray = themeidArray;
		}

		public String[] getThemenArray() {
			return themenArray;
		}

		public void setThemenArray(String[] themenArray) {
			this.themenArray = themenArray;
		}
	}
}
