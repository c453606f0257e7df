/*
 * Carries one appointment booking as flat string fields: hospital, department, doctor, date and
 * period ids, the patient's identity and contact details, guardian and escort numbers, payment
 * values, order data and display names. It has no logic. Every value is stored and returned as
 * set, stays null until set, and is never checked for format or for consistency with other fields.
 * Ten fields, among them fee, feePaid, transactionId and orderStatus, can be written but have no
 * getter here.
 */
package com.eltevan.apps.zhcs.entry;

public class ReservationInfo {

	/**
	 * Guardian and escort fields match the names on Patient, so they can be filled field by field.
	 * This class does no copying itself.
	 */
	private String guardianIdNumber;
	private String hospitalId;
	private String departId;
	private String doctorId;
	/**
	 * The date is text in whatever format the caller used. Comparing or sorting these strings
	 * follows date order only if every caller uses one fixed-width form such as yyyy-MM-dd.
	 */
	private String orderDate;
	private String periodId;
	private String patientCard;
	private String userName;
	/**
	 * idType and idNumber are stored independently, and nothing checks that the number fits the
	 * type.
	 */
	private String idType;
	private String idNumber;
	private String userSex;
	private String userPhone;
	private String userBirthday;
	private String userAddress;
	private String guardianName;
	private String escortIdNumber;
	private String feeType;
	/**
	 * paycardId and extPaycardId are separate fields, and setting one leaves the other as it was.
	 */
	private String paycardId;
	private String extPaycardId;
	private String orderId;
	private String memberId;
	/**
	 * Amounts such as fee and feePaid are strings. No rounding or currency handling happens here,
	 * and an empty or non-numeric value is passed on as is.
	 */
	private String feePaid;
	private String transactionId;
	private String levelId;
	private String fee;
	private String sequence;
	private String passport;
	private String noticeMessage;
	private String estimatedTime;
	private String operatorId;
	private String operatorName;
	private String orderStatus;
	/**
	 * The accessors keep the lower-case i (getCustomerid, setCustomerid), as does the field of the
	 * same name in addNewsItem.
	 */
	private String customerid;
	/**
	 * Each id has its own display-name field (hospitalName, departName, doctorName, gradeName).
	 * Setting one does not touch the other, so both must be set for a consistent record.
	 */
	private String gradeId;
	private String departName;
	private String doctorName;
	private String gradeName;
	private String hospitalName;

	public void setGuardianIdNumber(String guardianIdNumber) {
		this.guardianIdNumber = guardianIdNumber;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getDepartId() {
		return departId;
	}

	public void setDepartId(String departId) {
		this.departId = departId;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setPeriodId(String periodId) {
		this.periodId = periodId;
	}

	public void setPatientCard(String patientCard) {
		this.patientCard = patientCard;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public void setGuardianName(String guardianName) {
		this.guardianName = guardianName;
	}

	public void setEscortIdNumber(String escortIdNumber) {
		this.escortIdNumber = escortIdNumber;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public void setPaycardId(String paycardId) {
		this.paycardId = paycardId;
	}

	public void setExtPaycardId(String extPaycardId) {
		this.extPaycardId = extPaycardId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setFeePaid(String feePaid) {
		this.feePaid = feePaid;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}

	public void setNoticeMessage(String noticeMessage) {
		this.noticeMessage = noticeMessage;
	}

	public void setEstimatedTime(String estimatedTime) {
		this.estimatedTime = estimatedTime;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}


	public String getCustomerid() {
		return customerid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	public String getDepartName() {
		return departName;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getEscortIdNumber() {
		return escortIdNumber;
	}

	public String getExtPaycardId() {
		return extPaycardId;
	}

	public String getFeeType() {
		return feeType;
	}

	public String getGradeId() {
		return gradeId;
	}

	public String getGradeName() {
		return gradeName;
	}

	public String getGuardianIdNumber() {
		return guardianIdNumber;
	}

	public String getGuardianName() {
		return guardianName;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdType() {
		return idType;
	}

	public String getNoticeMessage() {
		return noticeMessage;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPassport() {
		return passport;
	}

	public String getPatientCard() {
		return patientCard;
	}

	public String getPaycardId() {
		return paycardId;
	}

	public String getPeriodId() {
		return periodId;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
}
