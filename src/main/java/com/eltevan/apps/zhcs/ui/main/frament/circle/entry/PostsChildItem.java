/*
 * Holds one post record on top of CircleBaseEntry's fields, mostly as plain strings with getters
 * and setters. setFilename parses a JSON string array into pictureArray. The four By-prefixed tag
 * and follow setters split their text with TopicChildItem.getStrArr into the unprefixed array
 * fields, which have their own getters and setters. setByPLname cuts and cleans a name, and
 * setByPLab0604 turns <br> into newlines.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;

/**
 * 帖子子类
 */
public class PostsChildItem extends CircleBaseEntry{
	String ByPlac0101,AB0114,AB0102,ByPLab0604,ByPLname,picture,url,filename,Byac0133,Byattestation,picture_JLHD,
			status;
	/**
	 * getPictureArray returns this empty list until setFilename parses a non-empty text or
	 * setPictureArray replaces it.
	 */
	ArrayList<String> pictureArray = new ArrayList<String>();
	String classifyid;
 	String [] gzusernArray,themeidArray,gzuseridArray,themenArray;
	String Bygzusern,Bythemeid,Bygzuserid,Bythemen;
	
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	}
	public void setByPlac0101(String byPlac0101) {
		ByPlac0101 = byPlac0101;
	}
	public String getByPlac0101() {
		return ByPlac0101;
	}
	public String getAB0102() {
		return AB0102;
	}
	public String getAB0114() {
		return AB0114;
	}
	public String getByPLab0604() {
		return ByPLab0604;
	}
	public String getByPLname() {
		return ByPLname;
	}
	public String getPicture() {
		return picture;
	}
	public String getByac0133() {
		return Byac0133;
	}
	public String getByattestation() {
		return Byattestation;
	}
	public String getPicture_JLHD() {
		return picture_JLHD;
	}
	public String getUrl() {
		return url;
	}
	public String getFilename() {
		return filename;
	}
	public ArrayList<String> getPictureArray() {
		return pictureArray;
	}
	public void setAB0102(String aB0102) {
		AB0102 = aB0102;
	}
	public void setAB0114(String aB0114) {
		AB0114 = aB0114;
	}
	public void setClassifyid(String classifyid) {
		this.classifyid = classifyid;
	}
	public String getClassifyid() {
		return classifyid;
	}
	/**
	 * The argument must be non-null. <br> becomes a newline and the ends are trimmed.
	 */
	public void setByPLab0604(String byPLab0604) {
		ByPLab0604 = byPLab0604.replace("<br>", "\n").replace("<br>", "\n").trim();
	}
	/**
	 * When Utils.calculateLength is over 22, first cuts the name to the length from
	 * Utils.getNickNameLength. Then it replaces <br> and trims. Empty or null input leaves the
	 * field as it was.
	 */
	public void setByPLname(String byPLname) {
		if(!TextUtils.isEmpty(byPLname)){
		    if(Utils.calculateLength(byPLname)>22){
			    ByPLname  = byPLname.substring(0, Utils.getNickNameLength(byPLname));
			}else{
				ByPLname = byPLname;
			}
		    ByPLname = ByPLname.replace("<br>", "\n").replace("<br>", "\n").trim();
		}
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public void setByac0133(String byac0133) {
		Byac0133 = byac0133;
	}
	public void setByattestation(String byattestation) {
		Byattestation = byattestation;
	}
	/**
	 * The split result goes to gzuseridArray and is read through getGzuseridArray. A getStrArr
	 * exception is printed and swallowed, leaving that array at its earlier value while Bygzuserid
	 * still gets the raw text. The next three setters do the same for names, tag ids and tag
	 * names.
	 */
	public void setBygzuserid(String bygzuserid) {
		if(!TextUtils.isEmpty(bygzuserid)){
			try {
				setGzuseridArray(TopicChildItem.getStrArr(bygzuserid));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		Bygzuserid = bygzuserid;
	}
	public void setBygzusern(String bygzusern) {
		if(!TextUtils.isEmpty(bygzusern)){
			try {
				setGzusernArray(TopicChildItem.getStrArr(bygzusern));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		Bygzusern = bygzusern;
	}
	public void setBythemeid(String bythemeid) {
		if(!TextUtils.isEmpty(bythemeid)){
			try {
				setThemeidArray(TopicChildItem.getStrArr(bythemeid));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		Bythemeid = bythemeid;
	}
	public void setBythemen(String bythemen) {
		if(!TextUtils.isEmpty(bythemen)){
			try {
				setThemenArray(TopicChildItem.getStrArr(bythemen));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		Bythemen = bythemen;
	}
	public void setPicture_JLHD(String picture_JLHD) {
		this.picture_JLHD = picture_JLHD;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * An empty filename skips parsing and keeps the current list. Malformed text throws from
	 * fastjson before the raw value is stored, since nothing here catches it.
	 */
	public void setFilename(String filename) {
		if(!TextUtils.isEmpty(filename)){
			setPictureArray((ArrayList<String>)JSON.parseArray(filename, String.class));
		}
		this.filename = filename;
	}
	public void setPictureArray(ArrayList<String> pictureArray) {
		this.pictureArray = pictureArray;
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

}
