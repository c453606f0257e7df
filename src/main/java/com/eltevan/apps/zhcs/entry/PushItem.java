/*
 * Holds a push message's contents and type as strings; both can be set, but neither has a getter.
 */
package com.eltevan.apps.zhcs.entry;

public class PushItem {

	private String contents;
	private String type;

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setType(String type) {
		this.type = type;
	}
}
