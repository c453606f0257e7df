/*
 * Holds one raw audio entry: its name with a ".mp3" suffix and its resource id.
 */
package com.eltevan.apps.zhcs.bus;

public class RawInfo  {
	private String fileName;
	private int resoure;
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public int getResoure() {
		return resoure;
	}
	public void setResoure(int resoure) {
		this.resoure = resoure;
	}
}
