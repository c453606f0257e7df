/*
 * A History subclass holding LineNum, LineName, LineEnName and LineFangxiang as Strings; each
 * setter assigns its value unchanged and each getter returns it.
 */
package com.eltevan.apps.zhcs.entry;

public class MetroLineByNameItem extends History {
	private String LineNum;
	private String LineName;
	private String LineEnName;
	private String LineFangxiang;
	public void setLineNum(String sLineNum){
		this.LineNum= sLineNum;
	}
	/**
	 * LineNum is text, so sorting by it compares characters: "10" sorts before "2".
	 */
	public String getLineNum(){
		return this.LineNum;
	}
	public void setLineName(String sLineName){
		this.LineName= sLineName;
	}
	public String getLineName(){
		return this.LineName;
	}
	public void setLineEnName(String sLineEnName){
		this.LineEnName= sLineEnName;
	}
	public String getLineEnName(){
		return this.LineEnName;
	}	
	public void setLineFangxiang(String sLineFangxiang){
		this.LineFangxiang= sLineFangxiang;
	}
	public String getLineFangxiang(){
		return this.LineFangxiang;
	}
}
