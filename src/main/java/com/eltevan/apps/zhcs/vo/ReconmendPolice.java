/*
 * Carries five String fields for one business entry, including a display order, and can be written
 * with Java serialization.
 */
package com.eltevan.apps.zhcs.vo;

import java.io.Serializable;

public class ReconmendPolice implements Serializable {
	/**
	 * Fixed so that stored or sent forms stay readable after edits; changing it makes reading
	 * older data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8433101883359754348L;
	
	private String sbusdotype;
	private String sbusname;
	private String sbusno;
	/**
	 * A String, so any sorting by it must convert it first.
	 */
	private String displayorder;
	private String xzdwsx;
	
	public String getSbusdotype() {
		return sbusdotype;
	}
	public void setSbusdotype(String sbusdotype) {
		this.sbusdotype = sbusdotype;
	}
	public String getSbusname() {
		return sbusname;
	}
	public void setSbusname(String sbusname) {
		this.sbusname = sbusname;
	}
	public String getSbusno() {
		return sbusno;
	}
	public void setSbusno(String sbusno) {
		this.sbusno = sbusno;
	}
	public String getDisplayorder() {
		return displayorder;
	}
	public void setDisplayorder(String displayorder) {
		this.displayorder = displayorder;
	}
	public void setXzdwsx(String xzdwsx) {
		this.xzdwsx = xzdwsx;
	}
	public String getXzdwsx() {
		return xzdwsx;
	}
}
