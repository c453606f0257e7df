/*
 * Serializable chat message model whose string fields start as empty strings, so their getters
 * return "" rather than null until a setter stores something else. The four array fields start as
 * null and the numeric fields start at 0. The type field uses the codes noted beside it: 1 text, 2
 * voice, 3 image. The progress and uploading_type fields are plain ints that sit beside the
 * message data. All members are simple getter and setter pairs with no validation, so any pairing
 * between fields, such as matching the gzuserid and gzusern arrays, must be kept by callers.
 */
package com.eltevan.apps.zhcs.user.secretxin.model;

import java.io.Serializable;

public class ChatModel implements Serializable {
	private String idn="";
	private String usersend="";				//对方编号
	private String userget="";	      		//自己编号
	private String content="";				//内容
	private String type="";					//1 文本内容   2 语音  3 图片
	private String ctimes="";
	private String send_ac0102="";
	private String send_ac0133="";
	private String send_ac0132="";
	private String send_picture="";
	private String send_graden="";
	private String other="";
	private String sendandgetid="";
	private String mgzuserid="";
	private String mgzusern="";
	private String mthemeid="";
	private String mthemen="";
	private String attestation="";
	/**
	 * Unlike the string fields, these arrays have no initializer, so their getters return null
	 * until set.
	 */
	private String[] gzuserid;
	private String[] gzusern;
	private String[] themeid;
	private String[] themen;
	private String isread="";
	/**
	 * This field is a primitive long and is 0 until set_id is called.
	 */
	private long _id;
	/**
	 * 发送图片时需要
	 */
	private int progress=0;
	/**
	 * This field starts at 0, and only setUploading_type changes it.
	 */
	private int uploading_type=0;
	
	
	/**
	 * The parameter named type writes uploading_type only; the message's type field is left
	 * untouched.
	 */
	public void setUploading_type(int type) {
		this.uploading_type = type;
	}
	public int getUploading_type() {
		return uploading_type;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}
	public int getProgress() {
		return progress;
	}
	public void setIsread(String isread) {
		this.isread = isread;
	}
	public String getIsread() {
		return isread;
	}
	/**
	 * The array reference is stored as given, without a copy. Later changes to the caller's array
	 * show through getGzuserid, and the same holds for the other array setters.
	 */
	public void setGzuserid(String[] gzuserid) {
		this.gzuserid = gzuserid;
	}
	public String[] getGzuserid() {
		return gzuserid;
	}
	public void setGzusern(String[] gzusern) {
		this.gzusern = gzusern;
	}
	public String[] getGzusern() {
		return gzusern;
	}
	public void setMgzuserid(String mgzuserid) {
		this.mgzuserid = mgzuserid;
	}
	public String getMgzuserid() {
		return mgzuserid;
	}
	public void setMthemeid(String mthemeid) {
		this.mthemeid = mthemeid;
	}
	public String getMthemeid() {
		return mthemeid;
	}
	public void setMgzusern(String mgzusern) {
		this.mgzusern = mgzusern;
	}
	public String getMgzusern() {
		return mgzusern;
	}
	public void setMthemen(String mthemen) {
		this.mthemen = mthemen;
	}
	public String getMthemen() {
		return mthemen;
	}
	public void setThemeid(String[] themeid) {
		this.themeid = themeid;
	}
	public String[] getThemeid() {
		return themeid;
	}
	public void setThemen(String[] themen) {
		this.themen = themen;
	}
	public String[] getThemen() {
		return themen;
	}
	
	public void setAttestation(String attestation) {
		this.attestation = attestation;
	}
	public String getAttestation() {
		return attestation;
	}
	
	public void setSend_ac0132(String send_ac0132) {
		this.send_ac0132 = send_ac0132;
	}
	public String getSend_ac0132() {
		return send_ac0132;
	}
	
	/**
	 * The setter accepts any long value, including 0 and negatives, without checking it.
	 */
	public void set_id(long _id) {
		this._id = _id;
	}
	public long get_id() {
		return _id;
	}
	
	public String getSend_ac0133() {
		return send_ac0133;
	}
	public void setSend_ac0133(String send_ac0133) {
		this.send_ac0133 = send_ac0133;
	}
	public String getSend_picture() {
		return send_picture;
	}
	public void setSend_picture(String send_picture) {
		this.send_picture = send_picture;
	}
	public void setOther(String other) {
		this.other = other;
	}
	public String getOther() {
		return other;
	}
	public void setSendandgetid(String sendandgetid) {
		this.sendandgetid = sendandgetid;
	}
	public String getSendandgetid() {
		return sendandgetid;
	}
	public void setCtimes(String ctimes) {
		this.ctimes = ctimes;
	}
	public String getCtimes() {
		return ctimes;
	}
	public void setSend_ac0102(String send_ac0102) {
		this.send_ac0102 = send_ac0102;
	}
	public String getSend_ac0102() {
		return send_ac0102;
	}
	public void setSend_graden(String send_graden) {
		this.send_graden = send_graden;
	}
	public String getSend_graden() {
		return send_graden;
	}
	public void setIdn(String idn) {
		this.idn = idn;
	}
	public String getIdn() {
		return idn;
	}
	public String getUsersend() {
		return usersend;
	}
	public void setUsersend(String usersend) {
		this.usersend = usersend;
	}
	public void setUserget(String userget) {
		this.userget = userget;
	}
	public String getUserget() {
		return userget;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
