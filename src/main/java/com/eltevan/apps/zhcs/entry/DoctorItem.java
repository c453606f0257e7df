/*
 * Carries eighteen String fields that are filled and read through accessors. It implements
 * Serializable, so an instance can travel whole inside an Intent or Bundle. Nothing here parses,
 * validates or relates the fields, and every field stays null until it is set.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class DoctorItem implements Serializable {

	/**
	 * orderDate is a plain string with no date parsing or format check.
	 */
	private String orderDate;
	private String gradeId;
	private String doctorId;
	private String doctorName;
	private String departId;
	private String departName;
	private String hospitalId;
	private String hospitalName;
	private String periodName;
	private String periodId;
	/**
	 * Kept as text exactly as supplied; callers must parse it before any arithmetic.
	 */
	private String fee;
	/**
	 * A string, not a boolean; its meaning rests on whatever text the source sends.
	 */
	private String allowOrder;
	private String gradeName;
	private String gradeType;
	/**
	 * The counts are strings too, and no code here keeps usedNumber plus availableNumber equal to
	 * totalNumber.
	 */
	private String totalNumber;
	private String usedNumber;
	/**
	 * Also text; any yes/no reading is left to the caller.
	 */
	private String needPay;
	private String availableNumber;

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getGradeId() {
		return gradeId;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getDepartId() {
		return departId;
	}

	public void setDepartId(String departId) {
		this.departId = departId;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getPeriodName() {
		return periodName;
	}

	public void setPeriodName(String periodName) {
		this.periodName = periodName;
	}

	public String getPeriodId() {
		return periodId;
	}

	public void setPeriodId(String periodId) {
		this.periodId = periodId;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getAllowOrder() {
		return allowOrder;
	}

	public void setAllowOrder(String allowOrder) {
		this.allowOrder = allowOrder;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public void setGradeType(String gradeType) {
		this.gradeType = gradeType;
	}

	public void setTotalNumber(String totalNumber) {
		this.totalNumber = totalNumber;
	}

	public void setUsedNumber(String usedNumber) {
		this.usedNumber = usedNumber;
	}

	public void setNeedPay(String needPay) {
		this.needPay = needPay;
	}

	public void setAvailableNumber(String availableNumber) {
		this.availableNumber = availableNumber;
	}

	public String getGradeName() {
		return gradeName;
	}

	public String getOrderDate() {
		return orderDate;
	}
}
