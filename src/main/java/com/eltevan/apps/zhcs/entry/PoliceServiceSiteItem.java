/*
 * Holds one office entry of the police service guide as plain text fields, extending History and
 * marked Serializable so an instance can be passed along whole. Every value, including latitude,
 * longitude and distance, is a String set and read through paired accessors with no parsing or
 * checks. Each field therefore stays null until its setter runs, and callers must convert
 * coordinates themselves.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

/**
 * 
 * @ClassName: PoliceServiceSiteItem
 * @Description: 警务系统办事指南
 * 
 * 
 */
public class PoliceServiceSiteItem extends History implements Serializable {
	/**
	 * Fixed at 1 so the serialized form stays readable while the field layout remains compatible;
	 * changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	  * @Fields OfficeNo : 办事处编码
	 
	 */
	private String OfficeNo;
	/**
	  * @Fields OfficeType : 办事处类型
	 
	 */
	
	private String OfficeType;
	/**
	  * @Fields OfficeAdd : 办事处地址
	 
	 */
	
	private String OfficeAdd;
	/**
	  * @Fields OfficePhone : 办事处电话
	 
	 */
	
	private String OfficePhone;
	/**
	  * @Fields OfficeSmsNum : 办事处短信号码
	 
	 */
	
	private String OfficeSmsNum;
	/**
	  * @Fields OfficeWeidu : 办事处纬度
	 
	 */
	
	private String OfficeWeidu;
	/**
	  * @Fields OfficeFav : 是否是常用办事处
	 
	 */
	
	private String OfficeFav;
	/**
	  * @Fields OfficeJingdu : 办事处经度
	 
	 */
	
	private String OfficeJingdu;
	/**
	  * @Fields OfficeName : 办事处名字
	 
	 */
	
	private String OfficeName;
	/**
	  * @Fields distance : 距中心的距离
	 
	 */
	private String distance;
	/**
	  * @Fields time : 时间
	 
	 */
	private String time;
	public void setOfficeNo(String OfficeNo)
	{
		this.OfficeNo = OfficeNo;
	}
	
	public void setOfficeType(String OfficeType)
	{
		this.OfficeType = OfficeType;
	}
	
	
	public void setOfficeAdd(String OfficeAdd)
	{
		this.OfficeAdd = OfficeAdd;
	}
	
	public void setOfficePhone(String OfficePhone)
	{
		this.OfficePhone = OfficePhone;
	}
	
	public void setOfficeSmsNum(String OfficeSmsNum)
	{
		this.OfficeSmsNum = OfficeSmsNum;
	}
	
	/**
	 * Writes the distance field even though the accessor carries the Office prefix;
	 * getOfficedistance is its matching reader.
	 */
	public void setOfficedistance(String distance)
	{
		this.distance = distance;
	}
	
	/**
	 * Longitude and latitude are stored independently, so one can be set while the other is still
	 * null; anything plotting the office should check both.
	 */
	public void setOfficeJingdu(String OfficeJingdu)
	{
		this.OfficeJingdu = OfficeJingdu;
	}
	
	public void setOfficeWeidu(String OfficeWeidu)
	{
		this.OfficeWeidu = OfficeWeidu;
	}
	
	public void setOfficeName(String OfficeName)
	{
		this.OfficeName = OfficeName;
	}
	
	/**
	 * Stores the favourite flag as text; nothing here restricts which values are allowed.
	 */
	public void setOfficeFav(String OfficeFav)
	{
		this.OfficeFav = OfficeFav;
	}
	
	public void setTime(String time)
	{
		this.time = time;
		
		
	}
	
	public String getTime()
	{
		return time;
	}
	
	public String getOfficeNo()
	{
		return OfficeNo;
	}
	
	public String getOfficeType()
	{
		return OfficeType;
	}
	
	public String getOfficeAdd()
	{
		return OfficeAdd;
	}
	
	public String getOfficePhone()
	{
		return OfficePhone;
	}
	
	public String getOfficeSmsNum()
	{
		return OfficeSmsNum;
	}
	
	public String getOfficeJingdu()
	{
		return OfficeJingdu;
	}
	
	public String getOfficeWeidu()
	{
		return OfficeWeidu;
	}
	
	public String getOfficeName()
	{
		return OfficeName;
	}
	
	public String getOfficedistance()
	{
		return distance;
	}
	
	public String getOfficeFav()
	{
		return OfficeFav;
	}
}
