/*
 * Carries the result of a login check: a success flag and message, plus the user's id, name, role
 * flags, profile codes, and area and hometown fields, all strings except the flag. Extending
 * History adds a date that can be parsed and formatted. Several values have two accessor pairs
 * over one field (setSuccess/setbSuccess, getSuccess/isbSuccess, setMessage/setsMessage,
 * getMessage/getsMessage, getUsername/getUserName), so either name reads and writes the same
 * state.
 */
package com.eltevan.apps.zhcs.entry;

public class ChkLoginItem extends History{
	/**
	 * Defaults to true, so an item whose success flag is never set reports success.
	 */
	private boolean bSuccess = true;
	private String sMessage, userId, userName, customerid, point, fileName;
	/**
	 * Role and permission flags are kept as the strings received; this class does not interpret
	 * their values.
	 */
	private String ispolice;
	private String isinoutmanger;//是否为出入境管控管理员
	private String isreporter;//是否可爆料
	/**
	 * Starts at "0" rather than null, so callers get "0" until a status is set.
	 */
	private String loginStatus = "0";//注册状态
	private String ac0133,attestation,ac0132;
	private String graden,ac0107,ac0105;
	private String isclock;//是否为移动用户账号
	/**
	 * The current area and the hometown are each split into province, city and district strings,
	 * set and read independently.
	 */
	private String ac0132name,area_province,area_district,hometown_province,hometown_city,area_city,hometown_district;

	public void setAc0132name(String ac0132name) {
		this.ac0132name = ac0132name;
	}
	public String getAc0132name() {
		return ac0132name;
	}
	public void setSuccess(boolean bSuccess) {
		this.bSuccess = bSuccess;
	}
	public void setIsclock(String isclock) {
		this.isclock = isclock;
	}
	public String getIsclock() {
		return isclock;
	}
	public void setMessage(String sMessage) {
		this.sMessage = sMessage;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	
	public void setPoint(String point) {
		this.point = point;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public void setIspolice(String ispolice){
		this.ispolice=ispolice;
	}
	public void setIsinoutmanger(String isinoutmanger){
		this.isinoutmanger=isinoutmanger;
	}
	
	public void setIsreporter(String isreporter){
		this.isreporter=isreporter;
	}
	
	public void setAc0133(String ac0133){
		this.ac0133=ac0133;
		
	}
	public void setAttestation(String attestation){
		
		this.attestation=attestation;
	}
	
	public void setGraden(String graden){
		this.graden=graden;
		
	}
	
	/**
	 * Returns the same field as isbSuccess.
	 */
	public boolean getSuccess() {
		return bSuccess;
	}
	public String getAc0133(){
		return ac0133;
	}
	public String getAttestation(){
		return attestation;
	}
	public String getGraden(){
		return graden;
	}
	public String getMessage() {
		return sMessage;
	}
	
	public String getUserId() {
		return userId;
	}
	
	/**
	 * Same value as getUserName below; the two differ only in the case of the N.
	 */
	public String getUsername() {
		return userName;
	}
	
	public String getCustomerid() {
		return customerid;
	}
	
	public String getPoint() {
		return point;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public String getIspolice(){
		return ispolice;
	}
	public String getIsinoutmanger(){
		return isinoutmanger;
	}
	
	public String getIsreporter(){
		return isreporter;
	}

	public void setLoginStatus(String loginStatus) {
		this.loginStatus = loginStatus;
	}

	public String getLoginStatus() {
		return loginStatus;
	}


	public void setAc0132(String ac0132) {
		this.ac0132 = ac0132;
	}

	public String getAc0132() {
		return ac0132;
	}

	/**
	 * getsMessage/setsMessage duplicate getMessage/setMessage over sMessage.
	 */
	public String getsMessage() {
		return sMessage;
	}

	public void setsMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	public boolean isbSuccess() {
		return bSuccess;
	}

	/**
	 * Writes the same field as setSuccess.
	 */
	public void setbSuccess(boolean bSuccess) {
		this.bSuccess = bSuccess;
	}

	public String getUserName() {
		return userName;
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

	public String getArea_province() {
		return area_province;
	}

	public void setArea_province(String area_province) {
		this.area_province = area_province;
	}

	public String getArea_district() {
		return area_district;
	}

	public void setArea_district(String area_district) {
		this.area_district = area_district;
	}

	public String getHometown_province() {
		return hometown_province;
	}

	public void setHometown_province(String hometown_province) {
		this.hometown_province = hometown_province;
	}

	public String getArea_city() {
		return area_city;
	}

	public void setArea_city(String area_city) {
		this.area_city = area_city;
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
}
