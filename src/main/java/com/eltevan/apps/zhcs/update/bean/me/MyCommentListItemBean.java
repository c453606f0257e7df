/*
 * Holds one comment entry as string fields plus an Integer flag and a nested MyCommentContentBean,
 * each with a plain getter and setter. It does no conversion, so like_count stays text and the
 * nested object is kept by reference, not copied.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MyCommentListItemBean {
	private String AB0601;
	private String AB0101;
	private String AB0602;
	private String AB0603;
	private String like_count;
	public String getAB0601() {
		return AB0601;
	}
	public void setAB0601(String aB0601) {
		AB0601 = aB0601;
	}
	public String getAB0101() {
		return AB0101;
	}
	public void setAB0101(String aB0101) {
		AB0101 = aB0101;
	}
	public String getAB0602() {
		return AB0602;
	}
	public void setAB0602(String aB0602) {
		AB0602 = aB0602;
	}
	public String getAB0603() {
		return AB0603;
	}
	public void setAB0603(String aB0603) {
		AB0603 = aB0603;
	}
	public String getAB0604() {
		return AB0604;
	}
	public void setAB0604(String aB0604) {
		AB0604 = aB0604;
	}
	public String getAB0605() {
		return AB0605;
	}
	public void setAB0605(String aB0605) {
		AB0605 = aB0605;
	}
	public String getAB0606() {
		return AB0606;
	}
	public void setAB0606(String aB0606) {
		AB0606 = aB0606;
	}
	private String AB0604;
	private String AB0605;
	private String AB0606;
	
	public String getLike_count() {
		return like_count;
	}
	public void setLike_count(String like_count) {
		this.like_count = like_count;
	}
	/**
	 * islike is a boxed Integer, so it is null until set, and unboxing that null into an int
	 * throws NullPointerException.
	 */
	private Integer islike;
	public Integer getIslike() {
		return islike;
	}
	public void setIslike(Integer islike) {
		this.islike = islike;
	}
	public MyCommentContentBean getData() {
		return data;
	}
	/**
	 * Stores the given object itself, so later changes made through the caller's reference show up
	 * through getData.
	 */
	public void setData(MyCommentContentBean data) {
		this.data = data;
	}
	private MyCommentContentBean data;
	
}
