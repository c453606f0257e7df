/*
 * Holds one news list entry as flat string fields plus a nested raw list, set and read through
 * plain accessors with no logic of their own. Every value, including counts and times, is kept as
 * text, so any parsing or formatting happens outside this class. Each field stays null until its
 * setter is called.
 */
package com.eltevan.apps.zhcs.entry;

import java.util.List;

public class News {

	private String newstype;
	private String ab0110;
	private String ab0116;
	private String time;
	/**
	 * A count stored as text is never parsed here, so a null or non-numeric value is passed on
	 * unchanged.
	 */
	private String commentscount;
	private String imgurl;
	private String ad0101;
	private String ab0102;
	private String classify;
	/**
	 * Raw List with no element type. The compiler cannot check what goes in, and each element read
	 * back must be cast; a wrong type fails with ClassCastException only at that cast.
	 */
	private List list;
	private String newsid;
	private String ab0107;
	private String imgid;
	private String imgtype;
	private String ad0106;
	/**
	 * Has a setter but no getter, so outside code can write this value but not read it back; imgid
	 * and imgtype are the same.
	 */
	private String timesc;
	private String classifyid;
	/**
	 * The underscore names carry into the accessors (getSubject_sign, getWeb_link, getShare_link),
	 * so anything that maps properties by accessor name sees them with the underscore.
	 */
	private String subject_sign;
	private String web_link;
	private String ab0117;
	private String share_link;
	private String ab0302;

	public String getNewstype() {
		return newstype;
	}

	public void setNewstype(String newstype) {
		this.newstype = newstype;
	}

	public String getAb0110() {
		return ab0110;
	}

	public void setAb0110(String ab0110) {
		this.ab0110 = ab0110;
	}

	public String getAb0116() {
		return ab0116;
	}

	public void setAb0116(String ab0116) {
		this.ab0116 = ab0116;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCommentscount() {
		return commentscount;
	}

	public void setCommentscount(String commentscount) {
		this.commentscount = commentscount;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getAd0101() {
		return ad0101;
	}

	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}

	public String getAb0102() {
		return ab0102;
	}

	public void setAb0102(String ab0102) {
		this.ab0102 = ab0102;
	}

	public String getClassify() {
		return classify;
	}

	public void setClassify(String classify) {
		this.classify = classify;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public String getNewsid() {
		return newsid;
	}

	public void setNewsid(String newsid) {
		this.newsid = newsid;
	}

	public String getAb0107() {
		return ab0107;
	}

	public void setAb0107(String ab0107) {
		this.ab0107 = ab0107;
	}

	public void setImgid(String imgid) {
		this.imgid = imgid;
	}

	public void setImgtype(String imgtype) {
		this.imgtype = imgtype;
	}

	public String getAd0106() {
		return ad0106;
	}

	public void setAd0106(String ad0106) {
		this.ad0106 = ad0106;
	}

	public void setTimesc(String timesc) {
		this.timesc = timesc;
	}

	public String getClassifyid() {
		return classifyid;
	}

	public void setClassifyid(String classifyid) {
		this.classifyid = classifyid;
	}

	public String getSubject_sign() {
		return subject_sign;
	}

	public void setSubject_sign(String subject_sign) {
		this.subject_sign = subject_sign;
	}

	public String getWeb_link() {
		return web_link;
	}

	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}

	public String getAb0117() {
		return ab0117;
	}

	public void setAb0117(String ab0117) {
		this.ab0117 = ab0117;
	}

	public String getShare_link() {
		return share_link;
	}

	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}

	public void setAb0302(String ab0302) {
		this.ab0302 = ab0302;
	}

	public String getAb0302() {
		return ab0302;
	}
}
