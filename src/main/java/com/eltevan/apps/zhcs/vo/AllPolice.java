/*
 * Serializable group record: a top-level class name, its display order and the AllPoliceItem
 * sub-entries under it.
 */
package com.eltevan.apps.zhcs.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class AllPolice implements Serializable {
	/**
	 * A fixed serialVersionUID keeps stored forms readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 4051805700265809502L;
	private String supclass;
	/**
	 * The display order is a string, so comparing it as text puts "10" before "9".
	 */
	private String displayorder;
	/**
	 * Declared as ArrayList, which is Serializable, so the list can be written along with the
	 * record.
	 */
	private ArrayList<AllPoliceItem> subclass;
	public String getSupclass() {
		return supclass;
	}

	public void setSupclass(String supclass) {
		this.supclass = supclass;
	}

	public String getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(String displayorder) {
		this.displayorder = displayorder;
	}

	public ArrayList<AllPoliceItem> getSubclass() {
		return subclass;
	}

	public void setSubclass(ArrayList<AllPoliceItem> subclass) {
		this.subclass = subclass;
	}
}
