/*
 * Holds one comment's icon URL, user id, text and a data string on top of History; setUrl and
 * getUrl store into iconUrl, and the other accessors use lowercase-initial names such as
 * setuserId.
 */
package com.eltevan.apps.zhcs.entry;

public class NewsCommentsItem extends History {
	private String iconUrl;
	private String userId;
	private String comment;
	private String commentData;

	public NewsCommentsItem() {
	}

	public void setUrl(String url) {
		iconUrl=url;
	}
	public String getUrl() {
		return iconUrl;
	}
	public void setuserId(String userid) {
		userId=userid;
	}
	public String getuserId() {
		return userId;
	}
	public void setcomment(String content) {
		comment=content;
	}
	public String getcomment() {
		return comment;
	}
	public void setcommentData(String data) {
		commentData=data;
	}
	public String getcommentData() {
		return commentData;
	}
}
