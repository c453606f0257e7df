/*
 * Serializable bean for one news hit from a search: a set of codes, a news type, a comment count,
 * a share link and further codes, all strings with standard getters and setters and no logic.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class HomeSearchNewsInfo implements Serializable {

	/**
	 * With the ID fixed at 1, adding or removing fields does not by itself make earlier serialized
	 * instances unreadable; fields missing from the stream come back as null.
	 */
	private static final long serialVersionUID = 1L;
	private String ab0101;
	private String ab0102;
	private String ab0104;
	private String ab0107;
	private String ab0109;
	private String ab0203;
	private String ab0204;
	private String aa0007;
	private String newstype;
	/**
	 * The count is a String, so numeric checks or sums need parsing by the caller.
	 */
	private String commentscount;
	/**
	 * share_link keeps its underscore in the accessor names getShare_link and setShare_link.
	 */
	private String share_link;
	private String ab0302;
	public String getAb0101() {
		return ab0101;
	}
	public void setAb0101(String ab0101) {
		this.ab0101 = ab0101;
	}
	public String getAb0102() {
		return ab0102;
	}
	public void setAb0102(String ab0102) {
		this.ab0102 = ab0102;
	}
	public String getAb0104() {
		return ab0104;
	}
	public void setAb0104(String ab0104) {
		this.ab0104 = ab0104;
	}
	public String getAb0107() {
		return ab0107;
	}
	public void setAb0107(String ab0107) {
		this.ab0107 = ab0107;
	}
	public String getAa0007() {
		return aa0007;
	}
	public void setAa0007(String aa0007) {
		this.aa0007 = aa0007;
	}
	public String getAb0109() {
		return ab0109;
	}
	public void setAb0109(String ab0109) {
		this.ab0109 = ab0109;
	}
	public String getNewstype() {
		return newstype;
	}
	public void setNewstype(String newstype) {
		this.newstype = newstype;
	}
	public String getCommentscount() {
		return commentscount;
	}
	public void setCommentscount(String commentscount) {
		this.commentscount = commentscount;
	}
	public String getAb0203() {
		return ab0203;
	}
	public void setAb0203(String ab0203) {
		this.ab0203 = ab0203;
	}
	public String getAb0204() {
		return ab0204;
	}
	public void setAb0204(String ab0204) {
		this.ab0204 = ab0204;
	}
	public String getShare_link() {
		return share_link;
	}
	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}
	public String getAb0302() {
		return ab0302;
	}
	public void setAb0302(String ab0302) {
		this.ab0302 = ab0302;
	}
	
}
