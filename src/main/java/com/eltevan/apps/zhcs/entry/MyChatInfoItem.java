/*
 * Holds one record of string fields plus an optional list of picture paths, set and read through
 * plain accessors. The alias methods getNo, getType, getContent, getData and setBJ read and write
 * the same fields as the ah2501, ah2502, ah2503, ah2507 and ah2515 accessors, so a value set under
 * one name is read back under the other. Only setAh2504 changes its input before storing it.
 */
package com.eltevan.apps.zhcs.entry;

import android.text.TextUtils;

import java.util.ArrayList;

public class MyChatInfoItem {
	private String ac0101;// 评论人Id
	private String ac0102;// 评论内容

	private String ac0126;// 评论时间
	private String ah2518;// 任务备注

	private String ah2501;// 经度
	private String ah2502;// 纬度
	private String ah2503;// 状态
	private String ah2507;// 执行状态

	private String ah2515;// 拍照图片\视频
	private String ah2504;// 地理位置
	private String pltimes;
	private String commentscount;// 评论数量

	public String getAc0102() {
		return ac0102;
	}

	public String getAc0101() {
		return ac0101;
	}

	public String getAc0126() {
		return ac0126;
	}

	public String getAh2518() {
		return ah2518;
	}

	public String getAh2501() {
		return ah2501;
	}

	public String getAh2502() {
		return ah2502;
	}

	public String getAh2503() {
		return ah2503;
	}

	public String getAh2507() {
		return ah2507;
	}

	public String getAh2515() {
		return ah2515;
	}

	public String getAh2504() {
		return ah2504;
	}

	public String getPltimes() {
		return pltimes;
	}

	/**
	 * Stays null until setPicList is called; the getter hands back the stored reference itself, so
	 * changes made to the returned list show in this object.
	 */
	ArrayList<String> picList = null;

	public ArrayList<String> getPicList() {
		return picList;
	}

	public void setAc0102(String ac0102) {
		this.ac0102 = ac0102;
	}

	public void setAc0101(String ac0101) {
		this.ac0101 = ac0101;
	}

	public void setAc0126(String ac0126) {
		this.ac0126 = ac0126;
	}

	public void setAh2518(String ah2518) {
		this.ah2518 = ah2518;
	}

	public void setAh2501(String ah2501) {
		this.ah2501 = ah2501;
	}

	public void setAh2502(String ah2502) {
		this.ah2502 = ah2502;
	}

	public void setAh2503(String ah2503) {
		this.ah2503 = ah2503;
	}

	public void setAh2507(String ah2507) {
		this.ah2507 = ah2507;
	}

	public void setAh2515(String ah2515) {
		this.ah2515 = ah2515;
	}

	/**
	 * Three texts are matched exactly and the fourth only as a substring, so any value containing
	 * it is stored as an empty string, and so are the exact matches; every other value, including
	 * null and empty, is stored unchanged.
	 */
	public void setAh2504(String ah2504) {
		if (!TextUtils.isEmpty(ah2504)) {
			if (ah2504.equals("未知位置") || ah2504.equals("定位失败")
					|| ah2504.equals("不显示地址") || ah2504.contains("正在定位")) {
				this.ah2504 = "";
			} else {
				this.ah2504 = ah2504;
			}
		}else{
			this.ah2504 = ah2504;
		}

	}

	public void setPltimes(String pltimes) {

		this.pltimes = pltimes;
	}

	public void setPicList(ArrayList<String> picList) {
		this.picList = picList;

	}


	// 我的交流接口（SearchMyChatInfo）使用的别名：编号、类型、内容、执行状态、图片\视频、评论数
	public String getNo() {
		return ah2501;
	}

	public void setNo(String no) {
		this.ah2501 = no;
	}

	public String getType() {
		return ah2502;
	}

	public void setType(String type) {
		this.ah2502 = type;
	}

	public String getContent() {
		return ah2503;
	}

	public void setContent(String content) {
		this.ah2503 = content;
	}

	public String getData() {
		return ah2507;
	}

	public void setData(String data) {
		this.ah2507 = data;
	}

	/**
	 * This class has no getBJ; the value is read back through getAh2515.
	 */
	public void setBJ(String bj) {
		this.ah2515 = bj;
	}

	public String getCommentscount() {
		return commentscount;
	}

	public void setCommentscount(String commentscount) {
		this.commentscount = commentscount;
	}
}
