/*
 * Tags a XiaofeiItem copy with a row type, ITEM or SECTION; the section constructor passes null
 * upward, leaving inherited fields null, and sets only groupName.
 */
package com.eltevan.apps.zhcs.vo;

public class XfeiItem extends XiaofeiItem{
	public final static int ITEM = 0;
	public final static int SECTION = 1;

	public int type;
	public String groupName;

	public XfeiItem(int type, XiaofeiItem item) {
		super(item);
		this.type = type;
	}

	public XfeiItem(int type, String groupName) {
		super(null);
		this.type = type;
		this.groupName = groupName;
	}

}
