/*
 * Stores a version string, a download URL and a second version flag on top of History. Accessor
 * names follow the field spelling, so version_test is reached through setversion_test and
 * getversion_test, and DownUrl through setDownUrl and getDownUrl.
 */
package com.eltevan.apps.zhcs.entry;

public class VersionItem extends History {
	/**
	 * @Fields version : 当前holder中的版本
	 * 
	 */
	
	private String version;
	/**
	 * @Fields DownUrl : 相应的URL
	 * 
	 */
	
	private String DownUrl;

	/**
	 * @Fields version_test : 动态库更新版本标识
	 */

	private String version_test;

	public void setVersion(String version) {
		this.version = version;
	}

	public void setDownUrl(String Downurl) {
		this.DownUrl = Downurl;
	}

	public void setversion_test(String version_test) {
		this.version_test = version_test;
	}

	public String getVersion() {
		return version;
	}

	public String getDownUrl() {
		return DownUrl;
	}

	public String getversion_test() {
		return version_test;
	}
}
