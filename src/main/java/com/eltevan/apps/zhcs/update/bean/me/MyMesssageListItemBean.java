/*
 * Holds one message entry as ten string fields, each with a plain getter and setter; no field is
 * parsed or checked, and all start null.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MyMesssageListItemBean {
	private String message;
	public String getMessagepushseq() {
		return messagepushseq;
	}
	public void setMessagepushseq(String messagepushseq) {
		this.messagepushseq = messagepushseq;
	}
	/**
	 * Declared after its accessors, which Java allows since field names resolve across the whole
	 * class body.
	 */
	private String messagepushseq;
	/**
	 * Each code field has a matching _desc field; the two are set independently, so nothing keeps
	 * a description in step with its code.
	 */
	private String type_code;
	private String type_code_desc;
	private String type_content;
	private String type_content_desc;
	/**
	 * plantime, apprecvtime and seetime are kept as text, so comparing them as times requires
	 * parsing, and string order matches time order only if every value uses the same fixed-width
	 * format.
	 */
	private String plantime;
	private String apprecvtime;
	private String mid;
	private String seetime;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getType_code() {
		return type_code;
	}
	public void setType_code(String type_code) {
		this.type_code = type_code;
	}
	public String getType_code_desc() {
		return type_code_desc;
	}
	public void setType_code_desc(String type_code_desc) {
		this.type_code_desc = type_code_desc;
	}
	public String getType_content() {
		return type_content;
	}
	public void setType_content(String type_content) {
		this.type_content = type_content;
	}
	public String getType_content_desc() {
		return type_content_desc;
	}
	public void setType_content_desc(String type_content_desc) {
		this.type_content_desc = type_content_desc;
	}
	public String getPlantime() {
		return plantime;
	}
	public void setPlantime(String plantime) {
		this.plantime = plantime;
	}
	public String getApprecvtime() {
		return apprecvtime;
	}
	public void setApprecvtime(String apprecvtime) {
		this.apprecvtime = apprecvtime;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getSeetime() {
		return seetime;
	}
	public void setSeetime(String seetime) {
		this.seetime = seetime;
	}
}
