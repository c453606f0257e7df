/*
 * Holds a patient's identity and contact details together with the DoctorItem they are linked to.
 * It implements Serializable, so the whole object graph can be written with standard Java
 * serialization. Id type, caller, guardian and escort values can be set but have no getters here.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class Patient implements Serializable {

	/**
	 * Serialization follows this reference, so writing a Patient throws NotSerializableException
	 * unless the DoctorItem instance is serializable. A null doctorInfo is simply written as null.
	 */
	private DoctorItem doctorInfo;
	/**
	 * patientCard, idType, idNumber and the guardian and escort fields share names with
	 * ReservationInfo, but nothing here copies values between the two classes.
	 */
	private String patientCard;
	private String userAddress;
	private String userSex;
	private String al0601;
	/**
	 * The birthday is plain text, and no date format is enforced.
	 */
	private String userBirthday;
	private String userName;
	private String idNumber;
	private String userPhone;
	private String idType;
	private String caller;
	private String guardianName;
	private String guardianIdNumber;
	private String escortIdNumber;

	public DoctorItem getDoctorInfo() {
		return doctorInfo;
	}

	public void setDoctorInfo(DoctorItem doctorInfo) {
		this.doctorInfo = doctorInfo;
	}

	public String getPatientCard() {
		return patientCard;
	}

	public void setPatientCard(String patientCard) {
		this.patientCard = patientCard;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}

	public String getAl0601() {
		return al0601;
	}

	public void setAl0601(String al0601) {
		this.al0601 = al0601;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setCaller(String caller) {
		this.caller = caller;
	}

	public void setGuardianName(String guardianName) {
		this.guardianName = guardianName;
	}

	public void setGuardianIdNumber(String guardianIdNumber) {
		this.guardianIdNumber = guardianIdNumber;
	}

	public void setEscortIdNumber(String escortIdNumber) {
		this.escortIdNumber = escortIdNumber;
	}
}
