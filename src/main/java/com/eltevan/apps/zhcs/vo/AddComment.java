/*
 * Holds the values sent when adding a comment: four string arrays, which start null, and eight
 * string fields, which start as empty strings. Each one has a plain getter and setter.
 */
package com.eltevan.apps.zhcs.vo;

public class AddComment {
	private String sparent_id = "";
	/**
	 * The array fields have no initializer, so their getters return null until a setter runs, and
	 * callers must check for null before iterating.
	 */
	private String[] gzusernArray;
	private String[] gzuseridArray;
	private String[] themeidArray;
	private String[] themenArray;
	/**
	 * String fields start as "", so an unset value reads as empty rather than null, unless a
	 * setter is passed null.
	 */
	private String sab0601 = "";
	private String ab0602 = "";
	private String ab0603 = "";
	private String ab0604 = "";
	private String ab0605 = "";
	private String upid = "";
	private String upclassid = "";
	
	/**
	 * Array setters store the caller's array reference itself, so later edits to that array show
	 * through the getter.
	 */
	public void setGzuseridArray(String[] gzuseridArray){
		this.gzuseridArray = gzuseridArray;
	}
	public String[] getGzuseridArray(){
		return this.gzuseridArray;
	}
	public void setGzusernArray(String[] gzusernArray){
		this.gzusernArray = gzusernArray;
	}
	public String[] getGzusernArray(){
		return this.gzusernArray;
	}
	public void setThemeidArray(String[] themeidArray){
		this.themeidArray = themeidArray;
	}
	public String[] getThemeidArray(){
		return this.themeidArray;
	}
	public void setThemenArray(String[] themenArray){
		this.themenArray = themenArray;
	}
	public String[] getThemenArray(){
		return this.themenArray;
	}
	public void setUpid(String upid){
		this.upid = upid;
	}
	public String getUpid(){
		return this.upid;
	}
	public void setUpclassid(String upclassid){
		this.upclassid = upclassid;
	}
	public String getUpclassid(){
		return this.upclassid;
	}
	public void setAb0604(String ab0604){
		this.ab0604 = ab0604;
	}
	public String getAb0604(){
		return this.ab0604;
	}
	public void setAb0605(String ab0605){
		this.ab0605 = ab0605;
	}
	public String getAb0605(){
		return this.ab0605;
	}
	/**
	 * The field name keeps its underscore, so its accessors are setSparent_id and getSparent_id.
	 */
	public void setSparent_id(String sparent_id){
		this.sparent_id = sparent_id;
	}
	public String getSparent_id(){
		return this.sparent_id;
	}
	public void setSab0601(String sab0601){
		this.sab0601 = sab0601;
	}
	public String getSab0601(){
		return this.sab0601;
	}
	public void setAb0602(String ab0602){
		this.ab0602 = ab0602;
	}
	public String getAb0602(){
		return this.ab0602;
	}
	public void setAb0603(String ab0603){
		this.ab0603 = ab0603;
	}
	public String getAb0603(){
		return this.ab0603;
	}
}
