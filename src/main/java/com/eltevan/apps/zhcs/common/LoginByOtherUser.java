/*
 * Carries a user record as public String fields along with fileName and msg; it is Serializable,
 * so it can be put whole into an Intent or Bundle.
 */
package com.eltevan.apps.zhcs.common;

import java.io.Serializable;

public class LoginByOtherUser implements Serializable{
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 2329758005239126534L;
	
	public String customerid;
	public String username;
	public String userid;
	public String ac0125;
	public String ac0132;
	public String ac0133;
	public String ac0132name;
	public String isreporter;
	public String isinoutmanger;
	public String isclock;
	/**
	 * Counts and flags are held as strings too, so a caller must parse them before doing
	 * arithmetic or a boolean test.
	 */
	public String carcount;
	public String graden;
	public String ispolice;
	public String driverslicensecount;
	public String attestation;
	public String telephone;
	
	public String fileName;
	public String msg;
}
