/*
 * Collects twenty package-visible String values for one request record, each initialised to an
 * empty string. Setters are grouped first and getters after, all named by appending the field name
 * unchanged. Nothing validates, combines or derives values.
 */
package com.eltevan.apps.zhcs.entry;

public class CarBsnCheckItem {

	/**
	 * Every field starts as "" rather than null, so getters on an unfilled item return empty
	 * strings. A setter passed null still stores null, so that guarantee lasts only until then.
	 */
	String customerid="";

	String type="";
	
	String ywType="";
	
	String detailType="";
	
	String aboutType="";
	
	String yuanyin="";
	
	String carType="";
	
	String carNum="";	
	
	String carMan="";
	
	/**
	 * IdCard keeps its capital I, so its accessors are setIdCard and getIdCard, while most others
	 * use lower-case suffixes.
	 */
	String IdCard="";
	
	String shibiema="";
	
	String njwd="";
	
	String address="";
	
	/**
	 * phone and telphone are independent fields with separate accessors; setting one does not fill
	 * the other.
	 */
	String phone="";
	
	String youbian="";
	
	String telphone="";
	
	/**
	 * youjiAddress is separate from address, and each must be set on its own.
	 */
	String youjiAddress="";
	
	String email="";
	
	String danganNum="";
	
	String jszType="";

	/**
	 * Callers must match each setter's exact casing (setcustomerid, setywType, setjszType).
	 */
	public void setcustomerid(String customerid) {
		this.customerid = customerid;
	}
	public void settype(String type) {
		this.type = type;
	}
	public void setywType(String ywType) {
		this.ywType = ywType;
	}
	public void setdetailType(String detailType) {
		this.detailType = detailType;
	}
	public void setaboutType(String aboutType) {
		this.aboutType = aboutType;
	}
	public void setyuanyin(String yuanyin) {
		this.yuanyin = yuanyin;
	}
	public void setcarType(String carType) {
		this.carType = carType;
	}
	public void setcarNum(String carNum) {
		this.carNum = carNum;
	}
	public void setcarMan(String carMan) {
		this.carMan = carMan;
	}
	public void setIdCard(String IdCard) {
		this.IdCard = IdCard;
	}
	public void setshibiema(String shibiema) {
		this.shibiema = shibiema;
	}
	public void setnjwd(String njwd) {
		this.njwd = njwd;
	}
	public void setaddress(String address) {
		this.address = address;
	}
	public void setphone(String phone) {
		this.phone = phone;
	}
	public void setyoubian(String youbian) {
		this.youbian = youbian;
	}
	public void settelphone(String telphone) {
		this.telphone = telphone;
	}
	public void setyoujiAddress(String youjiAddress) {
		this.youjiAddress = youjiAddress;
	}
	public void setemail(String email) {
		this.email = email;
	}
	public void setdanganNum(String danganNum) {
		this.danganNum = danganNum;
	}
	public void setjszType(String jszType) {
		this.jszType = jszType;
	}
	/**
	 * Getters return the stored reference directly; with the "" defaults they return null only if
	 * a setter was given null.
	 */
	public String getcustomerid() {
		return customerid;
	}
	public String gettype() {
		return type;
	}
	public String getywType() {
		return ywType;
	}
	public String getdetailType() {
		return detailType;
	}
	public String getaboutType() {
		return aboutType;
	}
	public String getyuanyin() {
		return yuanyin;
	}
	public String getcarType() {
		return carType;
	}
	public String getcarNum() {
		return carNum;
	}
	public String getcarMan() {
		return carMan;
	}
	public String getIdCard() {
		return IdCard;
	}
	public String getshibiema() {
		return shibiema;
	}
	public String getnjwd() {
		return njwd;
	}
	public String getaddress() {
		return address;
	}
	public String getphone() {
		return phone;
	}
	public String getyoubian() {
		return youbian;
	}
	public String gettelphone() {
		return telphone;
	}
	public String getyoujiAddress() {
		return youjiAddress;
	}
	public String getemail() {
		return email;
	}
	public String getdanganNum() {
		return danganNum;
	}
	public String getjszType() {
		return jszType;
	}
		
}
