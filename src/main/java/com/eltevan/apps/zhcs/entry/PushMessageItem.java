/*
 * Carries one push message record: its text, type codes with their descriptions, the planned send,
 * client receipt and user view times, a link, and a selection flag. All values are Strings stored
 * and returned as given, except bSel, a boolean that starts false. Several accessors use names
 * that differ from their fields, such as setTypeCode for type_code and setSel/getSel for bSel, so
 * code that maps data onto this class must call those names.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class PushMessageItem implements Serializable {

	private String newstype;
	private String classifyid;
	private String mid;
	private String messagepushseq;
	private String message;// 消息内容
	private String type_code;// 消息内容类型值
	private String type_code_desc;// 消息内容类型描述
	private String type_content;// 推送消息类型值
	private String type_content_desc;// 推送消息类型描述
	/**
	 * The three time fields are plain strings, so any ordering or comparison between plan, receipt
	 * and view times must parse them first; nothing here checks their format.
	 */
	private String plantime;// 消息计划发送时间
	private String apprecvtime;// 消息客户端接收时间
	private String seetime;// 用户查看时间
	private String url;// 消息链接
	/**
	 * Selection state for the message; it starts false on a new instance and changes only through
	 * setSel.
	 */
	private boolean bSel;
	private String subject_sign; // 下级列表主题标识

	public void setNewstype(String newstype) {
		this.newstype = newstype;
	}

	public String getNewstype() {
		return newstype;
	}

	public void setClassifyid(String classifyid) {
		this.classifyid = classifyid;
	}

	public String getClassifyid() {
		return classifyid;
	}

	public void setSubject_sign(String subject_sign) {
		this.subject_sign = subject_sign;
	}

	public String getSubject_sign() {
		return subject_sign;
	}
	
	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setSel(boolean bSel) {
		this.bSel = bSel;
	}

	public boolean getSel() {
		return this.bSel;
	}

	public void setMessagepushseq(String Messagepushseq) {
		this.messagepushseq = Messagepushseq;
	}

	public String getMessagepushseq() {
		return this.messagepushseq;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	/**
	 * The accessors drop the underscore of type_code and its siblings, so setTypeCode,
	 * setTypeCodeDesc, setTypeContent and setTypeContentDesc are the names to call.
	 */
	public void setTypeCode(String TypeCode) {
		this.type_code = TypeCode;
	}

	public String getTypeCode() {
		return this.type_code;
	}

	public void setTypeCodeDesc(String TypeCodeDesc) {
		this.type_code_desc = TypeCodeDesc;
	}

	public String getTypeCodeDesc() {
		return this.type_code_desc;
	}

	public void setTypeContent(String TypeContent) {
		this.type_content = TypeContent;
	}

	public String getTypeContent() {
		return this.type_content;
	}

	public void setTypeContentDesc(String TypeContentDesc) {
		this.type_content_desc = TypeContentDesc;
	}

	public String getTypeContentDesc() {
		return this.type_content_desc;
	}

	public void setPlantime(String Plantime) {
		this.plantime = Plantime;
	}

	public String getPlantime() {
		return this.plantime;
	}

	public void setApprecvtime(String Apprecvtime) {
		this.apprecvtime = Apprecvtime;
	}

	public String getApprecvtime() {
		return this.apprecvtime;
	}

	public void setSeetime(String Seetime) {
		this.seetime = Seetime;
	}

	public String getSeetime() {
		return this.seetime;
	}

	public void setUrl(String Url) {
		this.url = Url;
	}

	public String getUrl() {
		return this.url;
	}
}
