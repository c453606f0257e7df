/*
 * Holds one reply under a topic; PersonalTopicItem.setList builds these from JSON through
 * fastjson. Four string setters split their input with TopicChildItem.getStrArr into arrays and
 * keep the raw text as well. plname is cut to a nickname length, and plab0604 has <br> turned into
 * newlines. Only the arrays have getters, not the raw strings they were split from.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.utils.Utils;

/**
 * 我的话题 子项 结构体
 */
public class PersonalTopicChildItem  {
   String plab0603,plname,plab0604,ac0133,attestation,picture;
   String gzuserid,gzusern,themen,themeid;
	String[] gzuseridArray,gzusernArray,themenArray,themeidArray;
	
	public void setPlab0603(String plab0603) {
		this.plab0603 = plab0603;
	}
	/** 获取编号 **/
	public String getPlab0603() {
		return plab0603;
	}
	/** 回复内容 **/
	public String getPLab0604() {
		return plab0604;
	}
	/** 回复用户名称 **/
	public String getPLname() {
		return plname;
	}
	public String getAc0133() {
		return ac0133;
	}
	public String getAttestation() {
		return attestation;
	}
	public String getPicture() {
		return picture;
	}
	/**
	 * Needs a non-null argument. <br> becomes a newline, with no trim.
	 */
	public void setPlab0604(String plab0604) {
		this.plab0604 = plab0604.replace("<br>", "\n").replace("<br>", "\n");
	}
	/**
	 * When Utils.calculateLength is over 22, keeps the prefix whose length Utils.getNickNameLength
	 * gives; otherwise stores the name as is. An empty or null name leaves the field untouched.
	 */
	public void setPlname(String plname) {
		if(!TextUtils.isEmpty(plname)){
		    if(Utils.calculateLength(plname)>22){
			    this.plname = plname.substring(0, Utils.getNickNameLength(plname));
			}else{
				this.plname = plname;
			}
		}
	}
	public void setAc0133(String ac0133) {
		this.ac0133 = ac0133;
	}
	public void setAttestation(String attestation) {
		this.attestation = attestation;
	}
	/**
	 * An exception from getStrArr is printed and swallowed, so the array keeps its earlier value
	 * (null at first) while the raw text is still stored. An empty argument skips the split. The
	 * three split setters below follow the same pattern.
	 */
	public void setGzuserid(String gzuserid) {
		if(!TextUtils.isEmpty(gzuserid)){
			try {
				setGzuseridArray(TopicChildItem.getStrArr(gzuserid));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		this.gzuserid = gzuserid;
	}
	public void setGzusern(String gzusern) {
		if(!TextUtils.isEmpty(gzusern)){
			try {
				setGzusernArray(TopicChildItem.getStrArr(gzusern));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		this.gzusern = gzusern;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public void setThemeid(String themeid) {
		if(!TextUtils.isEmpty(themeid)){
			try {
				setThemeidArray(TopicChildItem.getStrArr(themeid));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		this.themeid = themeid;
	}
	public void setThemen(String themen) {
		if(!TextUtils.isEmpty(themen)){
			try {
				setThemenArray(TopicChildItem.getStrArr(themen));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		this.themen = themen;
	}
	
	public void setGzusernArray(String[] gzusernArray) {
		this.gzusernArray = gzusernArray;
	}
	public void setThemeidArray(String[] themeidArray) {
		this.themeidArray = themeidArray;
	}
	public void setGzuseridArray(String[] gzuseridArray) {
		this.gzuseridArray = gzuseridArray;
	}
	public void setThemenArray(String[] themenArray) {
		this.themenArray = themenArray;
	}
		
	public String[] getGzusernArray() {
		return gzusernArray;
	}
	public String[] getThemeidArray() {
		return themeidArray;
	}
	public String[] getGzuseridArray() {
		return gzuseridArray;
	}
	public String[] getThemenArray() {
		return themenArray;
	}
	}
