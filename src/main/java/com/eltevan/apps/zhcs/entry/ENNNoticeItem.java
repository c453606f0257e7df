/*
 * Holds one notice as nine string fields, filled through setters with no checks, so each value
 * stays null until set. Only id, title, date, url, desc and reCodeType have getters; status, word
 * and recodeNo can be written but cannot be read back through this class.
 */
package com.eltevan.apps.zhcs.entry;

public class ENNNoticeItem {

	private String id;
	private String title;
	private String date;
	private String status;
	private String desc;
	private String word;
	private String recodeNo;
	/**
	 * Accessors spell this one with a capital C (setReCodeType, getReCodeType), unlike setRecodeNo
	 * above.
	 */
	private String reCodeType;
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public void setRecodeNo(String recodeNo) {
		this.recodeNo = recodeNo;
	}

	public void setReCodeType(String reCodeType) {
		this.reCodeType = reCodeType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDesc() {
		return desc;
	}

	public String getReCodeType() {
		return reCodeType;
	}
}
