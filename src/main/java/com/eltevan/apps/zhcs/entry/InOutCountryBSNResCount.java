/*
 * A History subclass that holds an ID, a name, a count kept as text and a list of string-keyed
 * maps. Its setters assign their values unchanged, its getters return them, and nothing is
 * checked.
 */
package com.eltevan.apps.zhcs.entry;

import java.util.List;
import java.util.Map;

public class InOutCountryBSNResCount extends History{
	String ID;
	String Name;
	String count;
	List<Map<String, Object>> list;
	public void setID(String sid){
		ID = sid;
	}
	public void setName(String sname){
		Name = sname;
	}
	public void setCount(String scount){
		count = scount;
	}
	public void setList(List<Map<String, Object>> slist){
		list = slist;
	}
	public String getID(){
		return ID;
	}
	public String getName(){
		return Name;
	}
	public String getCount(){
		return count;
	}
	public List<Map<String, Object>> getList(){
		return list;
	}
}
