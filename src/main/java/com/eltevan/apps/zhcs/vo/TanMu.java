/*
 * Carries one message's content, sender name, usergrade and cusId as strings. Every field starts
 * null and changes only through its setter, with no validation.
 */
package com.eltevan.apps.zhcs.vo;

public class TanMu {

	private String content;
	private String name;
	private String usergrade;
	private String cusId;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUsergrade() {
		return usergrade;
	}

	public void setUsergrade(String usergrade) {
		this.usergrade = usergrade;
	}

	public String getCusId() {
		return cusId;
	}

	public void setCusId(String cusId) {
		this.cusId = cusId;
	}
}
