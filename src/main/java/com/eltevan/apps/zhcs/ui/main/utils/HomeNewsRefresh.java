/*
 * Mutable holder for two string values, an int postions and a string limit, exposed only through
 * getter and setter pairs with no validation; postions starts at 0 and the strings at null.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

public class HomeNewsRefresh {

	private String aa0201;

	private String ab0302;

	private int postions;

	private String limit;

	public String getAa0201() {
		return aa0201;
	}

	public void setAa0201(String aa0201) {
		this.aa0201 = aa0201;
	}

	public String getAb0302() {
		return ab0302;
	}

	public void setAb0302(String ab0302) {
		this.ab0302 = ab0302;
	}

	public int getPostions() {
		return postions;
	}

	public void setPostions(int postions) {
		this.postions = postions;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

}
