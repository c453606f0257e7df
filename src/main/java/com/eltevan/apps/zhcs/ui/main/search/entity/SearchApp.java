/*
 * Holds one app-type search result as thirteen String fields, each read and written through a
 * matching getter and setter that store or return the value as is, with no parsing, checks or
 * defaults.
 */
package com.eltevan.apps.zhcs.ui.main.search.entity;

public class SearchApp {
	/**
	 * Every field starts null and stays null until its setter runs, so flags such as aa0216,
	 * btn_type or isuseneedlogin can only be tested as text, with a null check first.
	 */
	private String aa0201;//app唯一编号
	private String aa0201zt;//标题
	private String aa0202;//名称
	private String aa0216;//可执行标记
	private String aa0208;//图片地址
	private String other_fun_id;//功能编号
	private String btn_type;//按钮类型
	private String web_link ;//网页链接
	/**
	 * isuselogincst and isuseneedlogin are independent fields; unlike SubInfoTemp, where
	 * isuseneedlogin starts as "1002", here it has no default.
	 */
	private String isuselogincst;//无token调用标记
	private String isuseneedlogin;//登录标志
	/**
	 * sharetitle, outline and sharepic use the same names as the share fields in SubInfoTemp,
	 * while aa0208 and isuselogincst have no counterpart there.
	 */
	private String sharetitle; //分享标题
	private String outline; //分享描述
	private String sharepic; //分享图标
	public void setAa0201zt(String aa0201zt) {
		this.aa0201zt = aa0201zt;
	}
	public String getAa0201zt() {
		return aa0201zt;
	}
	public void setSharetitle(String sharetitle) {
		this.sharetitle = sharetitle;
	}
	public String getSharetitle() {
		return sharetitle;
	}
	public void setOutline(String outline) {
		this.outline = outline;
	}
	public String getOutline() {
		return outline;
	}
	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}
	public String getSharepic() {
		return sharepic;
	}
	public void setOther_fun_id(String other_fun_id) {
		this.other_fun_id = other_fun_id;
	}
	public String getOther_fun_id() {
		return other_fun_id;
	}
	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}
	public void setAa0201(String aa0201) {
		this.aa0201 = aa0201;
	}
	public void setAa0202(String aa0202) {
		this.aa0202 = aa0202;
	}
	public void setAa0208(String aa0208) {
		this.aa0208 = aa0208;
	}
	public void setIsuselogincst(String isuselogincst) {
		this.isuselogincst = isuselogincst;
	}
	public void setIsuseneedlogin(String isuseneedlogin) {
		this.isuseneedlogin = isuseneedlogin;
	}
	public void setBtn_type(String btn_type) {
		this.btn_type = btn_type;
	}
	public void setAa0216(String aa0216) {
		this.aa0216 = aa0216;
	}
	public String getAa0201() {
		return aa0201;
	}
	public String getAa0202() {
		return aa0202;
	}

	public String getIsuselogincst() {
		return isuselogincst;
	}
	public String getIsuseneedlogin() {
		return isuseneedlogin;
	}

	public String getWeb_link() {
		return web_link;
	}
	public String getBtn_type() {
		return btn_type;
	}

	public String getAa0216() {
		return aa0216;
	}
	public String getAa0208() {
		return aa0208;
	}

}
