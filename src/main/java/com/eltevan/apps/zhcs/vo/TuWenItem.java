/*
 * Holds one live-feed entry whose pictures are kept both as the raw pics string and as a separate
 * picList. Nothing here splits pics, so the two agree only if callers set both.
 */
package com.eltevan.apps.zhcs.vo;

import java.util.ArrayList;

/**
 * 图文直播的一条：内容、时间、图片（逗号分隔）、视频；picList 为拆分后的图片列表。
 */
public class TuWenItem {

	private String content;
	private String ctime;
	private String pics;
	private String video;
	/**
	 * The list is stored by reference: setPislist keeps the caller's list and getpicList returns
	 * that same instance, so changes made on either side are shared.
	 */
	private ArrayList<String> picList;
	private String picliveid;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getPics() {
		return pics;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public ArrayList<String> getpicList() {
		return picList;
	}

	public void setPislist(ArrayList<String> picList) {
		this.picList = picList;
	}

	public String getPicliveid() {
		return picliveid;
	}

	public void setPicliveid(String picliveid) {
		this.picliveid = picliveid;
	}
}
