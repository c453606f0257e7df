/*
 * Adds one text field, paradetail, with a setter and a getter, to whatever History provides.
 */
package com.eltevan.apps.zhcs.entry;

public class RetrieveParaItem extends History {
	private String paradetail;

	public void setParadetail(String paradetail) {
		this.paradetail = paradetail;
	}

	public String getParadetail() {
		return paradetail;
	}
}
