/*
 * Carries an app entry's identity, login flag, button, link and share details as a Serializable
 * bean, and is the type HomeClickEventModule stores in its subInfo field. Accessors store and
 * return values directly.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import java.io.Serializable;

public class SubInfoTemp implements Serializable {

	/**
	 * Fixed at 1L so stored instances stay readable while this value is unchanged; changing it
	 * makes previously written data fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String aa0201;//app唯一编号
	private String aa0202;//名称
	private String aa0216;//可执行标记
	private String news_defflag;//订阅流程标志 1查会员，0 订阅，2退订
	private String btn_type;//按钮类型
	private String web_link ;//网页链接
	/**
	 * isuseneedlogin is the only field with a default: a fresh instance reports "1002" until
	 * setIsuseneedlogin runs, and passing null replaces it with null.
	 */
	private String isuseneedlogin = "1002";//登录标志
	private String sharetitle; //分享标题
	/**
	 * subImageUrl and news_defflag have no counterpart in SearchApp, while SearchApp's aa0208 and
	 * isuselogincst are absent here; the remaining fields share names with it.
	 */
	private String subImageUrl;
	private String outline; //分享描述
	private String sharepic; //分享图标
	private String other_fun_id;//其他功能项
	private String aa0201zt;//主体订阅号名称
	public void setAa0201zt(String aa0201zt) {
		this.aa0201zt = aa0201zt;
	}
	public String getAa0201zt() {
		return aa0201zt;
	}
	public void setSubImageUrl(String subImageUrl) {
		this.subImageUrl = subImageUrl;
	}
	public String getSubImageUrl() {
		return subImageUrl;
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
	public String getIsuseneedlogin() {
		return isuseneedlogin;
	}

	public void setIsuseneedlogin(String isuseneedlogin) {
		this.isuseneedlogin = isuseneedlogin;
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

	public String getBtn_type() {
		return btn_type;
	}

	public void setBtn_type(String btn_type) {
		this.btn_type = btn_type;
	}

	public String getWeb_link() {
		return web_link;
	}

	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}
}
