/*
 * Carries the fields of one detail record as strings, filled by setters and read by getters, and
 * is Serializable so it can be passed or stored as a whole. Fields in the first group carry an s
 * prefix that their accessors drop, so setTitle writes sTitle. The second group's accessors use
 * the field name as it stands. No setter checks or transforms its input.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class NewsDetailItem implements Serializable {
	/**
	 * Fixed so that objects serialized before the fields change can still be read; changing this
	 * number makes reading such objects fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4720455348927560383L;

	private String sTitle;
	private String sImgUrl;
	private String sVideoUrl;
	private String sDate;
	private String sWrite;
	private String sSource;
	private String sContents;
	private String sPlayTime;
	private String sShareLink;

	/**
	 * Unlike the s-prefixed fields above, these are reached through setters and getters named
	 * after the field, such as getAb0117 and getWeb_link.
	 */
	private String isfavorites;
	private String ab0117;
	private String web_link;
	private String sharetitle;
	private String sharepic;
	private String outline;

	// 是否是新闻列表
	private String newstype;

	public String getNewstype() {
		return newstype;
	}

	public void setNewstype(String newstype) {
		this.newstype = newstype;
	}

	public NewsDetailItem() {
	}

	public void setTitle(String title) {
		sTitle = title;
	}

	public void setImgUrl(String url) {
		sImgUrl = url;
	}

	public void setVideoUrl(String url) {
		sVideoUrl = url;
	}

	public void setPlayTime(String playTime) {
		sPlayTime = playTime;
	}

	public void setDate(String date) {
		sDate = date;
	}

	public void setWrite(String write) {
		sWrite = write;
	}

	public void setSource(String source) {
		sSource = source;
	}

	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}

	public void setContents(String contents) {
		sContents = contents;
	}

	public void setShareLink(String link) {
		sShareLink = link;
	}

	public void setIsfavorites(String isfavorites) {
		this.isfavorites = isfavorites;
	}

	public void setAb0117(String ab0117) {
		this.ab0117 = ab0117;
	}

	public void setSharetitle(String sharetitle) {
		this.sharetitle = sharetitle;
	}

	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}

	public void setOutline(String outline) {
		this.outline = outline;
	}

	public String getTitle() {
		return sTitle;
	}

	public String getImgUrl() {
		return sImgUrl;
	}

	public String getVideoUrl() {
		return sVideoUrl;
	}

	public String getPlayTime() {
		return sPlayTime;
	}

	public String getDate() {
		return sDate;
	}

	public String getWrite() {
		return sWrite;
	}

	public String getSource() {
		return sSource;
	}

	public String getContents() {
		return sContents;
	}

	public String getShareLink() {
		return sShareLink;
	}

	public String getIsfavorites() {
		return isfavorites;
	}

	public String getAb0117() {
		return ab0117;
	}

	public String getWeb_link() {
		return web_link;
	}

	public String getSharetitle() {
		return sharetitle;
	}

	public String getSharepic() {
		return sharepic;
	}

	public String getOutline() {
		return outline;
	}
}
