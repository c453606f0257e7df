/*
 * Holds the result of an add operation as a History subclass. It carries a success flag and
 * message, a vote number, several single strings and four string arrays. Every value is stored and
 * returned through plain accessors, with no checks and nothing derived.
 */
package com.eltevan.apps.zhcs.entry;

public class AddLogHistory extends History{
	private boolean bSuccess;
	private String sMessage;
	private String voteNum;
	/**
	 * sunId and ab0601 start as empty strings, so their getters return "" rather than null until
	 * set. The other object fields start null, and bSuccess starts false.
	 */
	private String sunId="";
	private String[] gzuseridArray;
	private String[] gzusernArray;
	private String[] themeidArray;
	private String[] themenArray;
	private String ab0601="";
	/**
	 * jifen is held as a String like voteNum; nothing here parses it as a number, so a caller
	 * doing arithmetic must convert it.
	 */
	private String jifen;

	/**
	 * The array setters store the caller's array reference itself, so later writes into that array
	 * by the caller show through the matching getter.
	 */
	public void setGzuseridArray(String[] gzuseridArray) {
		this.gzuseridArray = gzuseridArray;
	}
	public String[] getGzuseridArray() {
		return gzuseridArray;
	}
	public void setGzusernArray(String[] gzusernArray) {
		this.gzusernArray = gzusernArray;
	}
	public String[] getGzusernArray() {
		return gzusernArray;
	}
	public void setThemeidArray(String[] themeidArray) {
		this.themeidArray = themeidArray;
	}
	public String[] getThemeidArray() {
		return themeidArray;
	}
	public void setThemenArray(String[] themenArray) {
		this.themenArray = themenArray;
	}
	public String[] getThemenArray() {
		return themenArray;
	}
	public void setSuccess(boolean bSuccess) {
		this.bSuccess = bSuccess;
	}
	public void setMessage(String sMessage) {
		this.sMessage = sMessage;
	}
	public void setVoteNum(String voteNum) {
		this.voteNum = voteNum;
	}
	
	public void setJifen(String jifen) {
		this.jifen = jifen;
	}
	public String getJifen() {
		return jifen;
	}
	/**
	 * Reads bSuccess under the name getSuccess, pairing with setSuccess rather than an is-prefixed
	 * name.
	 */
	public boolean getSuccess() {
		return bSuccess;
	}
	public String getMessage() {
		return sMessage;
	}
	public String getVoteNum() {
		return voteNum;
	}
	public void setSunId(String sunId) {
		this.sunId = sunId;
	}
	public String getSunId() {
		return sunId;
	}
	public void setAb0601(String ab0601) {
		this.ab0601 = ab0601;
	}
	public String getAb0601() {
		return ab0601;
	}
	
}
