/*
 * Holds one attention-list entry as string fields set through setters and read back through
 * getters. Only setAC0102 and setDetail change their input; every other setter stores the value as
 * given.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.utils.Utils;

public class AttentionItem {
    String userid,usernexus,AC0102,ac0132,attestationn;
	String ac0133,graden,ac0126,detail,type,belongid,idn;

	public void setIdn(String idn) {
		this.idn = idn;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setUsernexus(String usernexus) {
		this.usernexus = usernexus;
	}
	/**
	 * Turns <br> into newlines and trims first. If Utils.calculateLength of the cleaned text is
	 * over 22, it keeps only the prefix whose length Utils.getNickNameLength returns. An empty or
	 * null argument leaves the field as it was.
	 */
	public void setAC0102(String aC0102) {
		if(!TextUtils.isEmpty(aC0102)){
		    AC0102 = aC0102.replace("<br>", "\n").replace("<br>", "\n").trim();
		    if(Utils.calculateLength(AC0102)>22){
			    AC0102  = AC0102.substring(0, Utils.getNickNameLength(AC0102));
			}

		}
	}
	public void setAc0132(String ac0132) {
		this.ac0132 = ac0132;
	}
	public void setAttestationn(String attestationn) {
		this.attestationn = attestationn;
	}
	public void setAc0133(String ac0133) {
		this.ac0133 = ac0133;
	}
	public void setGraden(String graden) {
		this.graden = graden;
	}
	public void setAc0126(String ac0126) {
		this.ac0126 = ac0126;
	}
	/**
	 * The argument must not be null, since replace is called on it directly. <br> becomes a
	 * newline, but unlike setAC0102 nothing is trimmed or cut.
	 */
	public void setDetail(String detail) {
		this.detail = detail.replace("<br>", "\n").replace("<br>", "\n");
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setBelongid(String belongid) {
		this.belongid = belongid;
	}


	public String getIdn() {
		return idn;
	}

	public String getUserid() {
		return userid;
	}
	public String getUsernexus() {
		return usernexus;
	}
	public String getAC0102() {
		return AC0102;
	}
	public String getAc0132() {
		return ac0132;
	}
	public String getAttestationn() {
		return attestationn;
	}
	public String getAc0133() {
		return ac0133;
	}
	public String getGraden() {
		return graden;
	}
	public String getAc0126() {
		return ac0126;
	}
	public String getDetail() {
		return detail;
	}
	public String getType() {
		return type;
	}
	public String getBelongid() {
		return belongid;
	}
}
