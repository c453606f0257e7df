/*
 * Holds one list entry as four plain strings: name, number, xzdwsx and sbusdotype. Each field is
 * read and written through its own getter and setter, with no checks or conversion.
 */
package com.eltevan.apps.zhcs.vo;

public class AllPoliceItem {

	private String name;
	private String number;
	private String xzdwsx;
	private String sbusdotype;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getXzdwsx() {
		return xzdwsx;
	}

	public void setXzdwsx(String xzdwsx) {
		this.xzdwsx = xzdwsx;
	}

	public String getSbusdotype() {
		return sbusdotype;
	}

	public void setSbusdotype(String sbusdotype) {
		this.sbusdotype = sbusdotype;
	}
}
