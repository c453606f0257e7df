/*
 * Serializable aggregate of string values plus two nested lists, submitInfo of HistorySubmitInfo
 * and resultInfo of HistoryResult. Both element types are Serializable, so the whole object graph
 * can be serialized as long as the list implementation is too. All values pass through plain
 * accessors with no validation.
 */
package com.eltevan.apps.zhcs.bus.po;

import java.io.Serializable;
import java.util.List;

public class HistorySuggest implements Serializable {
	private static final long serialVersionUID = 1L;

	private String ac0501;
	private String ac0502;
	private String ac0503;
	private String ac0503_desc;
	private String aa0504;
	/**
	 * aa0504 and ac0504 are separate fields with separate accessors, so filling one leaves the
	 * other null.
	 */
	private String ac0504;
	private String ac0505;
	private String ac0506;
	/**
	 * Starts as null, not as an empty list, and nothing here creates one, so readers must check
	 * for null before iterating.
	 */
	private List<HistorySubmitInfo> submitInfo=null;
	private String aj0101;
	private String aj0102;
	private String aj0104;
	private String aj0105;
	private List<HistoryResult> resultInfo=null;

	/**
	 * Returns the stored list itself, so any change a caller makes to it changes this object's
	 * contents.
	 */
	public List<HistorySubmitInfo> getSubmitInfo() {
		return submitInfo;
	}

	public String getAc0501() {
		return ac0501;
	}

	public void setAc0501(String ac0501) {
		this.ac0501 = ac0501;
	}

	/**
	 * Keeps the caller's list reference as it is, so later edits to that list show through here;
	 * null is accepted.
	 */
	public void setSubmitInfo(List<HistorySubmitInfo> submitInfo) {
		this.submitInfo = submitInfo;
	}

	public List<HistoryResult> getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(List<HistoryResult> resultInfo) {
		this.resultInfo = resultInfo;
	}

	public void setAc0502(String ac0502) {
		this.ac0502 = ac0502;
	}

	public String getAc0502() {
		return ac0502;
	}

	public void setAc0503(String ac0503) {
		this.ac0503 = ac0503;
	}

	public String getAc0503() {
		return ac0503;
	}

	public void setAc0503_desc(String ac0503_desc) {
		this.ac0503_desc = ac0503_desc;
	}

	public String getAc0503_desc() {
		return ac0503_desc;
	}

	public void setAa0504(String aa0504) {
		this.aa0504 = aa0504;
	}

	public String getAa0504() {
		return aa0504;
	}

	public void setAc0504(String ac0504) {
		this.ac0504 = ac0504;
	}

	public String getAc0504() {
		return ac0504;
	}

	public void setAc0505(String ac0505) {
		this.ac0505 = ac0505;
	}

	public String getAc0505() {
		return ac0505;
	}

	public void setAc0506(String ac0506) {
		this.ac0506 = ac0506;
	}

	public String getAc0506() {
		return ac0506;
	}

	public String getAj0101() {
		return aj0101;
	}

	public void setAj0101(String aj0101) {
		this.aj0101 = aj0101;
	}

	public String getAj0102() {
		return aj0102;
	}

	public void setAj0102(String aj0102) {
		this.aj0102 = aj0102;
	}

	public String getAj0104() {
		return aj0104;
	}

	public void setAj0104(String aj0104) {
		this.aj0104 = aj0104;
	}

	public String getAj0105() {
		return aj0105;
	}

	public void setAj0105(String aj0105) {
		this.aj0105 = aj0105;
	}

}
