/*
 * Holds one reply or @-mention record: identifiers and a status string, a list of comment entries,
 * one topic block and four string arrays. Every field is public, and the four arrays also have
 * getters and setters.
 */
package com.eltevan.apps.zhcs.vo;

import java.util.List;

public class AiteMe {
	/**
	 * type_empty回复@的标记
	 *
	 */
	public String type;
	public String idn;
	public String plid;
	public String successtype;
	/**
	 * plcontent 评论主要内容
	 *
	 */
	public List<PlContent> plcontent;
	/**
	 * #选题主要内容
	 */
	public ZtContent ztcontent;
	/**
	 * nexuslist 回复跟@信息
	 *
	 */
	public String[] gzusernArray;

	/**
	 * None of the four arrays has an initializer, so each stays null until it is set, either
	 * directly or through its setter.
	 */
	public String[] gzuseridArray;

	public String[] themeidArray;

	public String[] themenArray;

	/**
	 * Setters keep the given array reference and copy nothing.
	 */
	public void setGzusernArray(String[] gzusernArray) {
		this.gzusernArray = gzusernArray;
	}

	public String[] getGzusernArray() {
		return this.gzusernArray;
	}

	public void setGzuseridArray(String[] gzuseridArray) {
		this.gzuseridArray = gzuseridArray;
	}

	public String[] getGzuseridArray() {
		return this.gzuseridArray;
	}

	public void setThemeidArray(String[] themeidArray) {
		this.themeidArray = themeidArray;
	}

	public String[] getThemeidArray() {
		return this.themeidArray;
	}

	public void setThemenArray(String[] themenArray) {
		this.themenArray = themenArray;
	}

	public String[] getThemenArray() {
		return this.themenArray;
	}

	public static class PlContent {
		/**
		 * One entry of plcontent. Every field is public and starts null.
		 */
		public String ab0101;
		public String ac0102;
		public String ac0126;
		public String ab0601;
		public String ab0602;
		public String ab0604;
		public String ab0605;
		public String ab0606;
		public String parentid;
	}
	public static class ZtContent {
		/**
		 * Unlike PlContent, the topic's string fields start as "", but list below still starts
		 * null.
		 */
		public String ab0101 = "";
		public String ab0104 = "";
		public String ab0102 = "";
		public String newstype = "";
		public String ab0302 = "";
		public String ab0204 = "";
		public String classifyid = "";
		public String ab0606 = "";
		public String ztname = "";
		public String ztrz = "";
		public String ac0101 = "";
		public String timess = "";
		public String ac0126 = "";

		public static class Nexuslist {
			/**
			 * Nested holder of four arrays whose names match the outer arrays without the Array
			 * suffix.
			 */
			public String[] gzuserid;
			public String[] gzusern;
			public String[] themeid;
			public String[] themen;
		}
		/**
		 * Nexuslist entries for this topic. The list is null until it is assigned.
		 */
		public List<Nexuslist> list;
	}
}
