/*
 * Holds a parameter description and the title, icon path, text and link used for sharing, each
 * stored as a String on top of History. Each field sits just above its accessors, and the setters
 * keep whatever is passed, including null.
 */
package com.eltevan.apps.zhcs.entry;

public class ShareParaItem extends History {
	private String paradesc;  // 参数说明

	public void setParadesc(String paradesc) {
		this.paradesc = paradesc;
	}
	
	public String getParadesc() {
		return paradesc;
	}
	
	private String share_title;  // 分享标题

	public void setShareTitle(String Title) {
		this.share_title = Title;
	}
	
	public String getShareTitle() {
		return share_title;
	}
	
	private String share_imageurl;  // 分享图标路径

	public void setShareImageurl(String Imageurl) {
		this.share_imageurl = Imageurl;
	}
	
	public String getShareImageurl() {
		return share_imageurl;
	}
	
	private String share_content;  // 分享内容

	public void setShareContent(String Content) {
		this.share_content = Content;
	}
	
	public String setShareContent() {
		return share_content;
	}
	
	private String share_link;  // 分享链接

	public void setShareLink(String Link) {
		this.share_link = Link;
	}
	
	public String getShareLink() {
		return share_link;
	}
	
}
