/*
 * History subclass carrying five package-visible String fields, each with a plain setter and
 * getter. None has a default, so unset values read as null.
 */
package com.eltevan.apps.zhcs.entry;

public class CgsListItem extends History {
	
	String ah2201;
	
	String ah2203;
	
	String ah2230;
	
	String ah2231;
	
	String ah2232;
	
	/**
	 * Accessor names keep the field's lower-case spelling, such as setah2201.
	 */
	public void setah2201(String ah2201) {
		this.ah2201 = ah2201;
	}
	public void setah2203(String ah2203) {
		this.ah2203 = ah2203;
	}
	public void setah2230(String ah2230) {
		this.ah2230 = ah2230;
	}
	public void setah2231(String ah2231) {
		this.ah2231 = ah2231;
	}
	public void setah2232(String ah2232) {
		this.ah2232 = ah2232;
	}
	public String getah2201() {
		return ah2201;
	}
	public String getah2203() {
		return ah2203;
	}
	public String getah2230() {
		return ah2230;
	}
	public String getah2231() {
		return ah2231;
	}
	public String getah2232() {
		return ah2232;
	}

}
