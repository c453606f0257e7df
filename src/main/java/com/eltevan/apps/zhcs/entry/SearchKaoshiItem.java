/*
 * Holds a name, a score and a date as strings on top of History; the accessors use English names
 * (setName, setScore, setDate) while storing into the fields xm, kscj and ksrq.
 */
package com.eltevan.apps.zhcs.entry;

public class SearchKaoshiItem extends History {
	/**
	 * @Fields xm : 姓名
	 * 
	 */

	private String xm;
	/**
	 * @Fields kscj : 考试成绩
	 * 
	 */

	private String kscj;
	/**
	 * @Fields ksrq : 考试日期
	 * 
	 */

	private String ksrq;

	public void setName(String name) {
		this.xm = name;
	}

	public void setScore(String score) {
		this.kscj = score;

	}

	public void setDate(String date) {
		this.ksrq = date;

	}

	public String getName() {
		return xm;
	}

	public String getScore() {
		return kscj;
	}

	public String getDate() {
		return ksrq;
	}

}
