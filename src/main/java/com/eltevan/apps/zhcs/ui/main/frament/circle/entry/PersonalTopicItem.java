/*
 * Builds on CircleBaseEntry and derives extra state in several setters. filename is parsed as a
 * JSON string array into picArray, and list as a JSON array of PersonalTopicChildItem into
 * replyArray. The four tag and follow strings are split into arrays through
 * TopicChildItem.getStrArr. It declares its own ac0102 and share_link fields, which hide the
 * base-class fields of the same names. setAc0102, getAC0102 and the share_link accessors here use
 * only the subclass copies.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** 我的话题结构体，用于处理返回的话题信息 **/
public class PersonalTopicItem extends CircleBaseEntry {

	String ac0133,graden,list,url,filename,ac0102,attestation,ah2518,ah2507,ah2503,
	  ah2502,share_link,ah2504,picture,status;
	String [] gzusernArray,themeidArray,gzuseridArray,themenArray;
	 String gzuserid,gzusern,themeid,themen;
	 /**
	  * Both start as empty lists, so getPicArray and getReplyArray return an empty list rather
	  * than null when filename or list is never set or is empty.
	  */
	 ArrayList<String> picArray = new ArrayList<String>();
	 List<PersonalTopicChildItem> replyArray = new ArrayList<PersonalTopicChildItem>();
	
	 //状态码status
	 public String getStatus() {
		return status;
	 }
	 //我关注的人的名称
	public String[] getGzusernArray() {
		return gzusernArray;
	}
	// 自定义标签编号列表
	public String[] getThemeidArray() {
		return themeidArray;
	}
	//我关注的人的ID列表
	public String[] getGzuseridArray() {
		return gzuseridArray;
	}
	//自定义标签名称列表
	public String[] getThemenArray() {
		return themenArray;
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

	/**
	 * Same cut-then-clean steps as the base method, but it writes this class's ac0102, which is
	 * read through getAC0102. The inherited getAc0102 reads the base field, which this override
	 * does not set.
	 */
	@Override
	public void setAc0102(String ac0102) {
		if(!TextUtils.isEmpty(ac0102)){
		    if(Utils.calculateLength(ac0102)>22){
			    this.ac0102 = ac0102.substring(0, Utils.getNickNameLength(ac0102));
			}else{
				this.ac0102 = ac0102;
			}
		    this.ac0102 = this.ac0102.replace("<br>", "\n").replace("<br>", "\n").trim();
		}
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setAc0133(String ac0133) {
		this.ac0133 = ac0133;
	}
	public void setAh2502(String ah2502) {
		this.ah2502 = ah2502;
	}
	/**
	 * The argument must be non-null. <br> becomes a newline and the ends are trimmed.
	 */
	public void setAh2503(String ah2503) {
		this.ah2503 = ah2503.replace("<br>", "\n").replace("<br>", "\n").trim();
	}
	/**
	 * Location placeholder texts (unknown location, location failed, address hidden, or anything
	 * containing "locating") are stored as an empty string. Null and empty values are stored
	 * unchanged.
	 */
	public void setAh2504(String ah2504) {
		if(!TextUtils.isEmpty(ah2504)){
			if(ah2504.equals("未知位置")||ah2504.equals("定位失败") ||ah2504.equals("不显示地址")||ah2504.contains("正在定位")){
				this.ah2504 = "";
			}else{
				this.ah2504 = ah2504;
			}
		}else{
			this.ah2504 = ah2504;
		}
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public void setAh2507(String ah2507) {
		this.ah2507 = ah2507;
	}
	public void setAh2518(String ah2518) {
		this.ah2518 = ah2518;
	}
	public void setAttestation(String attestation) {
		this.attestation = attestation;
	}
	/**
	 * Stores into this class's share_link, which starts as null, unlike the base field's
	 * empty-string default. getShare_link below reads the same field.
	 */
	@Override
	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}
	/**
	 * Parse errors from fastjson are not caught here, unlike in the split setters, so malformed
	 * text throws before the raw value is stored.
	 */
	public void setFilename(String filename) {
		if(!TextUtils.isEmpty(filename)){
			setPicArray((ArrayList<String>)JSON.parseArray(filename, String.class));
		}
		this.filename = filename;
	}
	public void setGraden(String graden) {
		this.graden = graden;
	}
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
	/**
	 * fastjson builds each reply through PersonalTopicChildItem's setters, so their name cutting
	 * and splitting apply. An empty text keeps the previous reply list.
	 */
	public void setList(String list) {
		if(!TextUtils.isEmpty(list)){
			setReplyArray(JSON.parseArray(list,PersonalTopicChildItem.class));
		}
		this.list = list;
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
	public void setUrl(String url) {
		this.url = url;
	}
	public void setPicArray(ArrayList<String> picArray) {
		this.picArray = picArray;
	}
	public void setReplyArray(List<PersonalTopicChildItem> replyArray) {
		this.replyArray = replyArray;
	}

	public String getAC0102() {
		return ac0102;
	}
	public String getAc0133() {
		return ac0133;
	}
	
	
	public String getAh2502() {
		return ah2502;
	}
	public String getAh2503() {
		return ah2503;
	}
	public String getAh2504() {
		return ah2504;
	}
	public String getAh2507() {
		return ah2507;
	}
	public String getAh2518() {
		return ah2518;
	}
	public String getAttestation() {
		return attestation;
	}
	public String getFilename() {
		return filename;
	}
	public String getGraden() {
		return graden;
	}
	public String getList() {
		return list;
	}
	public String getUrl() {
		return url;
	}
	public ArrayList<String> getPicArray() {
		return picArray;
	}
	public List<PersonalTopicChildItem> getReplyArray() {
		return replyArray;
	}
	@Override
	public String getShare_link() {
		return share_link;
	}
	public String getPicture() {
		return picture;
	}
	
}
