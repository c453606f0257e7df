/*
 * Holds one row of linked-field option data (an id, a stored value, its Chinese display text and a
 * field name), all as Strings that stay null until set; PoliceTextItem keeps a list of these.
 */
package com.eltevan.apps.zhcs.vo;

public class PoliceSelect {
	
	private String nno ;//id唯一标志
	private String fieldvalue ;//字段值
	private String fieldvaluecn ;//字段值中文显示
	private String sfieldname;
	
	public String getNno() {
		return nno;
	}
	public void setNno(String nno) {
		this.nno = nno;
	}
	public String getFieldvalue() {
		return fieldvalue;
	}
	public void setFieldvalue(String fieldvalue) {
		this.fieldvalue = fieldvalue;
	}
	public String getFieldvaluecn() {
		return fieldvaluecn;
	}
	public void setFieldvaluecn(String fieldvaluecn) {
		this.fieldvaluecn = fieldvaluecn;
	}
	public String getSfieldname() {
		return sfieldname;
	}
	public void setSfieldname(String sfieldname) {
		this.sfieldname = sfieldname;
	} 
	
	
}
