/*
 * Serializable holder for two strings, ab1303 and ab1304, each set and read unchanged; with no
 * declared serialVersionUID, Java computes one from the class structure.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class Photo implements Serializable {

	private String ab1303;// 照片路径
	private String ab1304;// 照片描述

	public String getAb1303() {
		return ab1303;
	}

	public void setAb1303(String ab1303) {
		this.ab1303 = ab1303;
	}

	public String getAb1304() {
		return ab1304;
	}

	public void setAb1304(String ab1304) {
		this.ab1304 = ab1304;
	}
}
