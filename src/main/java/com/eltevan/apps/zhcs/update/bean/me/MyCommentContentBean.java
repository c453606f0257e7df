/*
 * Holds five string fields, each with a plain getter and setter, and is the type of the nested
 * data field in MyCommentListItemBean; all fields start null.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MyCommentContentBean {
	private String AA0001;
	private String AB0101;
	private String AB0102;
	private String AB0103;
	private String AB0104;
	public String getAB0101() {
		return AB0101;
	}
	/**
	 * The parameter differs from the field only by case, so the assignment needs no this.
	 */
	public void setAB0101(String aB0101) {
		AB0101 = aB0101;
	}
	public String getAB0102() {
		return AB0102;
	}
	public void setAB0102(String aB0102) {
		AB0102 = aB0102;
	}
	public String getAB0103() {
		return AB0103;
	}
	public void setAB0103(String aB0103) {
		AB0103 = aB0103;
	}
	public String getAB0104() {
		return AB0104;
	}
	public void setAB0104(String aB0104) {
		AB0104 = aB0104;
	}
	public String getAA0001() {
		return AA0001;
	}
	public void setAA0001(String aA0001) {
		AA0001 = aA0001;
	}
	
	
}
