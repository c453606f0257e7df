/*
 * Holds one entry as name, road, time, picture-address and url strings. The picture address can be
 * set but has no getter. Accessor names keep the fields' upper-case JK prefixes, for example
 * getJKIMAGE_NAME.
 */
package com.eltevan.apps.zhcs.entry;

public class SjlkItem {

	private String jKIMAGE_NAME;
	private String time;
	private String jK_ROAD;
	private String jKIMAGE_PICURL;
	private String url;

	public String getJKIMAGE_NAME() {
		return jKIMAGE_NAME;
	}

	public void setJKIMAGE_NAME(String jKIMAGE_NAME) {
		this.jKIMAGE_NAME = jKIMAGE_NAME;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getJK_ROAD() {
		return jK_ROAD;
	}

	public void setJK_ROAD(String jK_ROAD) {
		this.jK_ROAD = jK_ROAD;
	}

	public void setJKIMAGE_PICURL(String jKIMAGE_PICURL) {
		this.jKIMAGE_PICURL = jKIMAGE_PICURL;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
