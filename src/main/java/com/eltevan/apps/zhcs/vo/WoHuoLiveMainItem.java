/*
 * Holds a smaller set of the same kind of entry data as WoHuoLiveItem: ids, title, image and icon
 * paths, online count, play link type and link, and a message flag. It is Serializable rather than
 * Parcelable, and all fields are Strings that stay null until set, except ismessage.
 */
package com.eltevan.apps.zhcs.vo;

import java.io.Serializable;

public class WoHuoLiveMainItem implements Serializable {
	/**
	 * Fixed so stored forms stay readable; changing it makes reading older data fail.
	 */
	private static final long serialVersionUID = -3405401291273525320L;
	private String ad0101;
	private String title;
	private String imgpath;
	private String ad0107;
	private String icon_path;
	private String online_number;
	private String playlink_type;
	private String webplay_link;
	
	public String getPlaylink_type() {
		return playlink_type;
	}
	public void setPlaylink_type(String playlink_type) {
		this.playlink_type = playlink_type;
	}
	public String getWebplay_link() {
		return webplay_link;
	}
	public void setWebplay_link(String webplay_link) {
		this.webplay_link = webplay_link;
	}
	/**
	 * Declared below some methods but still set to "1001" whenever an object is constructed; Java
	 * deserialization does not run this initializer and restores the stored value instead.
	 */
	private String ismessage="1001";
	public WoHuoLiveMainItem() {
		
	}
	public String getAd0101() {
		return ad0101;
	}
	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}
	public String getImgpath() {
		return imgpath;
	}
	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}
	public String getIsmessage() {
		return ismessage;
	}
	public void setIsmessage(String ismessage) {
		this.ismessage = ismessage;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAd0107() {
		return ad0107;
	}
	public void setAd0107(String ad0107) {
		this.ad0107 = ad0107;
	}
	public String getIcon_path() {
		return icon_path;
	}
	public void setIcon_path(String icon_path) {
		this.icon_path = icon_path;
	}
	public String getOnline_number() {
		return online_number;
	}
	public void setOnline_number(String online_number) {
		this.online_number = online_number;
	}
	
}
