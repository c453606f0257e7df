/*
 * Holds one record as eight public String fields plus a Drawable icon; it can be built from eight
 * Strings or copied from another item.
 */
package com.eltevan.apps.zhcs.vo;

import android.graphics.drawable.Drawable;

public class XiaofeiItem {
	public String title;
	public String Points_type;
	public String points;
	public String content;
	public String bizdate;
	public String reward;
	public Drawable payIcon;
	public String bizid;
	public String types;
	
	/**
	 * A null source leaves every field null; otherwise the eight Strings are copied but payIcon is
	 * not, so the copy has no icon.
	 */
	public XiaofeiItem(XiaofeiItem otherItem) {
		if (otherItem == null) {
			return;
		}
		this.bizid = otherItem.bizid;
		this.title = otherItem.title;
		this.Points_type = otherItem.Points_type;
		this.points = otherItem.points;
		this.content = otherItem.content;
		this.bizdate = otherItem.bizdate;
		this.reward = otherItem.reward;
		this.types = otherItem.types;
	}
	public XiaofeiItem(String title,String Points_type,String points,String content,String bizdate,String reward,String bizid,String types) {
		this.bizid = bizid;
		this.title = title;
		this.Points_type = Points_type;
		this.points = points;
		this.content = content;
		this.bizdate = bizdate;
		this.reward = reward;
		this.types = types;
	}
}
