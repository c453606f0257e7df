/*
 * Holds a room number, names in two languages, an address, a description, a status, latitude and
 * longitude, and bus-stop text fields, a path list and a nested list of maps. Every accessor
 * stores or returns its value unchanged, with no parsing of the coordinates and no link between
 * the stop fields. The class is a Serializable History subclass.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MetroRoomItem extends History implements Serializable{
	String roomNo;
	String RoomName;
	String RoomEnName;
	String Address;
	String Desc;
	String Status;
	/**
	 * Coordinates stay text; distance math needs Double.parseDouble first, which throws
	 * NumberFormatException on empty or non-numeric text.
	 */
	String Latitude;
	String Longitude;
	
	String BusStop;
	String StopNo;
	String BusStops;
	String Jianzhu;
	/**
	 * Declared as ArrayList rather than List, so setarPath accepts only that class; the reference
	 * is kept, so the caller's later changes show through getarPath.
	 */
	ArrayList<String> arPath;
	List<Map<String, Object>> list;
	public void setBusStop(String sBusStop){this.BusStop=sBusStop;}
	public String getBusStop(){return BusStop;}
	
	public void setBusStops(String sBusStops){this.BusStops=sBusStops;}
	public String getBusStops(){return BusStops;}
	
	public void setJianzhu(String sJianzhu){this.Jianzhu=sJianzhu;}
	public String getJianzhu(){return Jianzhu;}
	
	public void setarPath(ArrayList<String> sarPath){this.arPath=sarPath;}
	public ArrayList<String> getarPath(){return this.arPath;}
	
	public void setList(List<Map<String, Object>> slist){this.list=slist;}
	public List<Map<String, Object>> getList(){return this.list;}
	
	public void setRoomNo(String sroomNo){
		this.roomNo= sroomNo;
	}
	public String getRoomNo(){
		return this.roomNo;
	}
	public void setStopNo(String sStopNo){
		this.StopNo= sStopNo;
	}
	public String getStopNo(){
		return this.StopNo;
	}
	public void setRoomName(String sRoomName){
		this.RoomName= sRoomName;
	}
	public String getRoomName(){
		return this.RoomName;
	}
	public void setRoomEnName(String sEnRoomName){
		this.RoomEnName= sEnRoomName;
	}
	public String getRoomEnName(){
		return this.RoomEnName;
	}	
	public void setAddress(String sAddress){
		this.Address= sAddress;
	}
	public String getAddress(){
		return this.Address;
	}
	public void setDesc(String sDesc){
		this.Desc= sDesc;
	}
	public String getDesc(){
		return this.Desc;
	}
	public void setStatus(String sStatus){
		this.Status= sStatus;
	}
	public String getStatus(){
		return this.Status;
	}
	public void setLatitude(String sLatitude){
		this.Latitude= sLatitude;
	}
	public String getLatitude(){
		return this.Latitude;
	}
	public void setLongitude(String sLongitude){
		this.Longitude= sLongitude;
	}
	public String getLongitude(){
		return this.Longitude;
	}
}
