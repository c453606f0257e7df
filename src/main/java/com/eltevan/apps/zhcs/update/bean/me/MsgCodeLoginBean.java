/*
 * Holds a login result as plain mutable values: a boolean success flag, a message, and a long run
 * of user attributes, all stored as strings with no parsing, trimming or validation. Each getter
 * returns its field unchanged and each setter overwrites it, so the class keeps no rule between
 * fields and needs no call order. Nothing is synchronized, so one thread should fill an instance
 * before others read it.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MsgCodeLoginBean {
	/**
	 * A primitive boolean, so a new instance reports false, never null, until setSuccess(true) is
	 * called.
	 */
	private boolean success;
	/**
	 * userId and the lowercase userid declared below are two independent fields with their own
	 * accessors; writing one leaves the other as it was, so a caller must read the same one that
	 * was filled.
	 */
	private String userId;
	private String username;
	private String telephone;
	private String attestation;
	private String customerid;
	/**
	 * Counts such as carcount and driverslicensecount are kept as text, so a value like "3" must
	 * be parsed by the caller, and a null or non-numeric value is passed on unchanged.
	 */
	private String carcount;
	private String driverslicensecount;
	private String isclock;
	private String graden;
	private String regtime;
	private String isinoutmanager;
	private String ispolice;
	private String isreporter;
	private String isverifysfxx;
	private String userid;
	/**
	 * attestationn is a separate field from attestation, each with its own getter and setter pair.
	 */
	private String attestationn;
	/**
	 * The three hometown fields, like the three area fields below, are set one by one; nothing
	 * keeps province, city and district consistent with each other.
	 */
	private String hometown_city;
	private String hometown_district;
	private String hometown_province;
	/**
	 * msg is independent of success, so a false success with a null msg is a possible state.
	 */
	private String msg;
	/**
	 * isinoutmanger and isinoutmanager are two distinct fields; getIsinoutmanger and
	 * getIsinoutmanager each return only their own value.
	 */
	private String isinoutmanger;
	
	private String ac0105;
	private String ac0107;
	private String ac0125;
	private String ac0132;
	private String ac0132name;
	private String ac0133;
	private String ad0101;
	private String area_city;
	private String area_district;
	private String area_province;
	
	/**
	 * point is a string like the counts, so any arithmetic on it needs the caller to parse it
	 * first.
	 */
	private String point;
	
	public String getIsinoutmanger() {
		return isinoutmanger;
	}
	public void setIsinoutmanger(String isinoutmanger) {
		this.isinoutmanger = isinoutmanger;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getAttestation() {
		return attestation;
	}
	public void setAttestation(String attestation) {
		this.attestation = attestation;
	}
	
	
	public String getPoint() {
		return point;
	}
	public void setPoint(String point) {
		this.point = point;
	}
	public String getAc0105() {
		return ac0105;
	}
	public void setAc0105(String ac0105) {
		this.ac0105 = ac0105;
	}
	public String getAc0107() {
		return ac0107;
	}
	public void setAc0107(String ac0107) {
		this.ac0107 = ac0107;
	}
	public String getAc0125() {
		return ac0125;
	}
	public void setAc0125(String ac0125) {
		this.ac0125 = ac0125;
	}
	public String getAc0132() {
		return ac0132;
	}
	public void setAc0132(String ac0132) {
		this.ac0132 = ac0132;
	}
	public String getAc0132name() {
		return ac0132name;
	}
	public void setAc0132name(String ac0132name) {
		this.ac0132name = ac0132name;
	}
	public String getAc0133() {
		return ac0133;
	}
	public void setAc0133(String ac0133) {
		this.ac0133 = ac0133;
	}
	public String getAd0101() {
		return ad0101;
	}
	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}
	public String getArea_city() {
		return area_city;
	}
	public void setArea_city(String area_city) {
		this.area_city = area_city;
	}
	public String getArea_district() {
		return area_district;
	}
	public void setArea_district(String area_district) {
		this.area_district = area_district;
	}
	public String getArea_province() {
		return area_province;
	}
	public void setArea_province(String area_province) {
		this.area_province = area_province;
	}
	public String getAttestationn() {
		return attestationn;
	}
	public void setAttestationn(String attestationn) {
		this.attestationn = attestationn;
	}
	public String getCarcount() {
		return carcount;
	}
	public void setCarcount(String carcount) {
		this.carcount = carcount;
	}
	public String getCustomerid() {
		return customerid;
	}
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	public String getDriverslicensecount() {
		return driverslicensecount;
	}
	public void setDriverslicensecount(String driverslicensecount) {
		this.driverslicensecount = driverslicensecount;
	}
	/**
	 * fileName is declared at the end of the class; Java resolves field names across the whole
	 * class body, so these accessors work regardless of declaration order.
	 */
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getGraden() {
		return graden;
	}
	public void setGraden(String graden) {
		this.graden = graden;
	}
	public String getHometown_city() {
		return hometown_city;
	}
	public void setHometown_city(String hometown_city) {
		this.hometown_city = hometown_city;
	}
	public String getHometown_district() {
		return hometown_district;
	}
	public void setHometown_district(String hometown_district) {
		this.hometown_district = hometown_district;
	}
	public String getHometown_province() {
		return hometown_province;
	}
	public void setHometown_province(String hometown_province) {
		this.hometown_province = hometown_province;
	}
	public String getIsclock() {
		return isclock;
	}
	public void setIsclock(String isclock) {
		this.isclock = isclock;
	}
	public String getIsinoutmanager() {
		return isinoutmanager;
	}
	public void setIsinoutmanager(String isinoutmanager) {
		this.isinoutmanager = isinoutmanager;
	}
	public String getIspolice() {
		return ispolice;
	}
	public void setIspolice(String ispolice) {
		this.ispolice = ispolice;
	}
	public String getIsreporter() {
		return isreporter;
	}
	public void setIsreporter(String isreporter) {
		this.isreporter = isreporter;
	}
	public String getIsverifysfxx() {
		return isverifysfxx;
	}
	public void setIsverifysfxx(String isverifysfxx) {
		this.isverifysfxx = isverifysfxx;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getRegtime() {
		return regtime;
	}
	public void setRegtime(String regtime) {
		this.regtime = regtime;
	}
	public boolean getSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	private String fileName;
}
