/*
 * Holds twenty-five public String fields, each preset to an empty string, and a public list of
 * upload file paths. Each field has a setter and there are no getters. Because the fields are
 * public, readers access them directly, and the setters are only one way to fill them.
 */
package com.eltevan.apps.zhcs.entry;

import java.util.ArrayList;

public class CgsItem {

	/**
	 * The "" defaults mean any text field never set reads as an empty string, not null.
	 */
	public String customerid="";

	public String ah2202="";
	
	public String ah2203="";
	
	public String ah2224="";

	public String ah2204="";
	
	public String ahYuanyin="";
	
	public String ahType="";
	
	public String ahNum="";	
	
	public String ahName="";
	
	public String ahCardId="";
	
	public String ahShibiema="";
	
	public String ahWDName="";
	
	public String ahAddreInfo="";
	
	/**
	 * ahPhone, ahTel and ahPhoneNum are three separate fields, each with its own setter; filling
	 * one leaves the others empty.
	 */
	public String ahPhone="";
	
	public String ahPostNum="";
	
	public String ahTel="";
	
	public String ahAddress="";
	
	public String ahEmail="";
	
	public String ahDnagan="";
	
	public String ahZhunjia="";
	
	public String ahPhoneNum="";
	
	public String ahLanjian="";
	
	public String ahYouji="";
	
	public String ahFangshi="";

	public String ah2219="";
	
	/**
	 * Unlike the String fields, this list has no initialiser and is null until set, so code
	 * iterating it must check for null first.
	 */
	public ArrayList<String> uploadFilePahtList;

	/**
	 * Stores the caller's list itself, so items the caller adds afterwards also appear through
	 * this field.
	 */
	public void setuploadFilePahtList(ArrayList<String> uploadFilePahtList) {
		this.uploadFilePahtList = uploadFilePahtList;
	}
	public void setah2219(String ah2219) {
		this.ah2219 = ah2219;
	}
	public void setcustomerid(String customerid) {
		this.customerid = customerid;
	}
	public void setah2202(String ah2202) {
		this.ah2202 = ah2202;
	}
	public void setah2203(String ah2203) {
		this.ah2203 = ah2203;
	}
	public void setah2224(String ah2224) {
		this.ah2224 = ah2224;
	}
	public void setah2204(String ah2204) {
		this.ah2204 = ah2204;
	}
	public void setahYuanyin(String ahYuanyin) {
		this.ahYuanyin = ahYuanyin;
	}
	public void setahType(String ahType) {
		this.ahType = ahType;
	}
	public void setahNum(String ahNum) {
		this.ahNum = ahNum;
	}
	public void setahName(String ahName) {
		this.ahName = ahName;
	}
	public void setahCardId(String ahCardId) {
		this.ahCardId = ahCardId;
	}
	public void setahShibiema(String ahShibiema) {
		this.ahShibiema = ahShibiema;
	}
	public void setahWDName(String ahWDName) {
		this.ahWDName = ahWDName;
	}
	public void setahAddreInfo(String ahAddreInfo) {
		this.ahAddreInfo = ahAddreInfo;
	}
	public void setahPhone(String ahPhone) {
		this.ahPhone = ahPhone;
	}
	public void setahPostNum(String ahPostNum) {
		this.ahPostNum = ahPostNum;
	}
	public void setahTel(String ahTel) {
		this.ahTel = ahTel;
	}
	public void setahAddress(String ahAddress) {
		this.ahAddress = ahAddress;
	}
	public void setahEmail(String ahEmail) {
		this.ahEmail = ahEmail;
	}
	public void setahDnagan(String ahDnagan) {
		this.ahDnagan = ahDnagan;
	}
	public void setahZhunjia(String ahZhunjia) {
		this.ahZhunjia = ahZhunjia;
	}
	public void setahPhoneNum(String ahPhoneNum) {
		this.ahPhoneNum = ahPhoneNum;
	}
	public void setahLanjian(String ahLanjian) {
		this.ahLanjian = ahLanjian;
	}
	public void setahYouji(String ahYouji) {
		this.ahYouji = ahYouji;
	}
	public void setahFangshi(String ahFangshi) {
		this.ahFangshi = ahFangshi;
	}

		
}
