/*
 * Holds one hospital entry as read from the hospital search list. The hospital picker copies
 * getHospitalId and getHospitalName into its parallel id and name lists, and stores the whole
 * selected object in the application. Values are stored as given, with no checks.
 */
package com.eltevan.apps.zhcs.entry;

public class HostpitalList {

	private String al0117;
	private String startDate;
	/**
	 * An int field reads 0 until setAl0114 is called, so an unset value cannot be told apart from
	 * a real 0; the same holds for paymentSupport.
	 */
	private int al0114;
	private String hospitalName;
	private String hospitalId;
	private int paymentSupport;
	private String pym;
	private String wbm;
	private String al0115;

	public String getAl0117() {
		return al0117;
	}

	public void setAl0117(String al0117) {
		this.al0117 = al0117;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public int getAl0114() {
		return al0114;
	}

	public void setAl0114(int al0114) {
		this.al0114 = al0114;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public void setPaymentSupport(int paymentSupport) {
		this.paymentSupport = paymentSupport;
	}

	public void setPym(String pym) {
		this.pym = pym;
	}

	public void setWbm(String wbm) {
		this.wbm = wbm;
	}

	public void setAl0115(String al0115) {
		this.al0115 = al0115;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public String getHospitalId() {
		return hospitalId;
	}
}
