/*
 * A History subclass holding five String fields for one item, with accessors that store and return
 * the values unchanged.
 */
package com.eltevan.apps.zhcs.entry;

public class JTDTItem extends History {
	private String title;
	private String text;
	private String gxrq;
	private String Sharp_link;
	private String ah1001;
	
	public void setTitle(String title){
		this.title = title;
	}
	public void setText(String Text){
		this.text = Text;
	}
	/**
	 * setData and getData read and write gxrq, and setSharp pairs with getGetSharp for Sharp_link,
	 * so the accessor names don't match the field names.
	 */
	public void setData(String gxrq){
		this.gxrq = gxrq;
	}
	public void setSharp(String Sharp){
		this.Sharp_link = Sharp;
	}
	public void setAh1001(String ah1001){
		this.ah1001 = ah1001;
	}
	public String getTitle(){
		return title;
	}
	public String getText(){
		return text;
	}
	public String getData(){
		return gxrq;
	}
	public String getGetSharp(){
		return Sharp_link;
	}
	public String getAh1001(){
		return ah1001;
	}
}
