/*
 * A Serializable History subclass holding one stop's StopNum, MetroStopNo, StopName, LineFirst,
 * LineLast and LineLicheng as Strings, with accessors that assign and return values unchanged.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class MetroSiteByLineItem extends History implements Serializable{
	private String StopNum;
	/**
	 * Independent of StopNum; nothing here derives one from the other, so a caller that fills one
	 * must fill the other itself.
	 */
	private String MetroStopNo;
	private String StopName;
	private String LineFirst;
	private String LineLast;
	private String LineLicheng;
	public void setMetroStopNo(String sMetroStopNo){
		this.MetroStopNo= sMetroStopNo;
	}
	public String getMetroStopNo(){
		return this.MetroStopNo;
	}
	public void setStopNum(String sStopNum){
		this.StopNum= sStopNum;
	}
	public String getStopNum(){
		return this.StopNum;
	}
	public void setStopName(String sStopName){
		this.StopName= sStopName;
	}
	public String getStopName(){
		return this.StopName;
	}
	public void setLineFirst(String sLineFirst){
		this.LineFirst= sLineFirst;
	}
	public String getLineFirst(){
		return this.LineFirst;
	}
	public void setLineLast(String sLineLast){
		this.LineLast= sLineLast;
	}
	public String getLineLast(){
		return this.LineLast;
	}
	
	public void setLineLicheng(String sLineLicheng){
		this.LineLicheng= sLineLicheng;
	}
	public String getLineLicheng(){
		return this.LineLicheng;
	}
}
