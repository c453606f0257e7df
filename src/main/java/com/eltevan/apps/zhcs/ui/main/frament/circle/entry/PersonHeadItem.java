/*
 * Holds the header data of a person page: three plain strings plus a user record built from JSON
 * text. setUsermassage parses that text with fastjson into a nested UserInfoItem and stores it
 * through setUserArray. getUserArray therefore returns null until a non-empty text arrives or a
 * record is set directly.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class PersonHeadItem {
	String usermassage,myat,atmy,abnexus;
	
	UserInfoItem userItem = null;
	
	public void setMyat(String myat) {
		this.myat = myat;
	}
	public void setAtmy(String atmy) {
		this.atmy = atmy;
	}
	public void setAbnexus(String abnexus) {
		this.abnexus = abnexus;
	}
	/**
	 * 设置用户信息
	 * @param userItem
	 */
	public void setUserArray(UserInfoItem userItem) {
		this.userItem = userItem;
	}
	/**
	 * Parses first and stores the raw text last, so a parse error leaves both fields unchanged.
	 * The JSON must carry ac0102, because UserInfoItem.setAc0102 calls replace on whatever
	 * getString returns. The key AC0125 is read in upper case, while the other keys are lower
	 * case. An empty text stores the raw value but keeps the earlier user record.
	 */
	public void setUsermassage(String usermassage) {
		if(!TextUtils.isEmpty(usermassage)){
			JSONObject jo = JSON.parseObject(usermassage);
			UserInfoItem userArray = new UserInfoItem();
			userArray.setAC0125(jo.getString("AC0125"));
			userArray.setAc0101(jo.getString("ac0101"));
			userArray.setAc0102(jo.getString("ac0102"));
			userArray.setAc0133(jo.getString("ac0133"));
			userArray.setAttestation(jo.getString("attestation"));
			userArray.setGraden(jo.getString("graden"));
			userArray.setPicture(jo.getString("picture"));
			userArray.setAttestationname(jo.getString("attestationname"));
			setUserArray(userArray);
		}
		this.usermassage = usermassage;
	}
	/**
	 * 获取用户信息
	 */
	public UserInfoItem getUserArray() {
		return userItem;
	}
	public String getMyat() {
		return myat;
	}
	public String getAtmy() {
		return atmy;
	}
	public String getAbnexus() {
		return abnexus;
	}
	public String getUsermassage() {
		return usermassage;
	}
	
	/** 结构体，用于封装UserInfoItem **/
	public static class UserInfoItem{
   		 String ac0101,ac0102,ac0133,attestation,graden,AC0125,picture,attestationname;

		public void setAttestationname(String attestationname) {
			this.attestationname = attestationname;
		}
		public String getAttestationname() {
			return attestationname;
		}
		/** 获取用户ID **/
		public String getAc0101() {
			return ac0101;
		}
		/** 获取用户名称 **/
		public String getAc0102() {
			return ac0102;
		}
		public String getAc0133() {
			return ac0133;
		}
		/** 获取认证类别 **/
		public String getAttestation() {
			return attestation;
		}
		/** 获取等级 **/
		public String getGraden() {
			return graden;
		}
		public String getAC0125() {
			return AC0125;
		}
		/** 获取头像 **/
		public String getPicture() {
			return picture;
		}
		
		public void setAc0101(String ac0101) {
			this.ac0101 = ac0101;
		}
		/**
		 * Throws on null because replace runs on the argument directly. <br> becomes a newline and
		 * the ends are trimmed.
		 */
		public void setAc0102(String ac0102) {
			this.ac0102 = ac0102.replace("<br>", "\n").replace("<br>", "\n").trim();
		}
		public void setAc0133(String ac0133) {
			this.ac0133 = ac0133;
		}
		public void setAttestation(String attestation) {
			this.attestation = attestation;
		}
		public void setGraden(String graden) {
			this.graden = graden;
		}
		public void setAC0125(String aC0125) {
			AC0125 = aC0125;
		}
		public void setPicture(String picture) {
			this.picture = picture;
		}
		}
}
