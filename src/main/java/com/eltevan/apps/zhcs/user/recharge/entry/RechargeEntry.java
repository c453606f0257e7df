/*
 * Serializable holder for one recharge record with five string fields. Each field is written and
 * read only through its plain setter and getter. Nothing is checked or converted, so the fee stays
 * a string, and every field is null until its setter runs.
 */
package com.eltevan.apps.zhcs.user.recharge.entry;

import java.io.Serializable;

//充值信息
public class RechargeEntry implements Serializable {
	private String rechargeid;
	private String rechargefee;
	private String rechargename;
	private String rechargezhd;
	private String userZhd;
	
	public void setRechargeid(String rechargeid) {
		this.rechargeid = rechargeid;
	}
	public void setRechargefee(String rechargefee) {
		this.rechargefee = rechargefee;
	}
	public void setRechargename(String rechargename) {
		this.rechargename = rechargename;
	}
	public void setRechargezhd(String rechargezhd) {
		this.rechargezhd = rechargezhd;
	}
	public void setUserZhd(String userZhd) {
		this.userZhd = userZhd;
	}
	public String getRechargefee() {
		return rechargefee;
	}

	public String getRechargename() {
		return rechargename;
	}

	public String getRechargezhd() {
		return rechargezhd;
	}

	public String getUserZhd() {
		return userZhd;
	}

	public String getRechargeid() {
		return rechargeid;
	}
	
	/**
	 * The no-argument constructor leaves all five fields null, so callers fill them through the
	 * setters afterwards.
	 */
	public RechargeEntry() {
		super();
	}	
}
