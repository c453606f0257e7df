/*
 * Pairs an audio file name with its raw resource id, as filled in by
 * MediaPlayerUtils.getMediaResoureList.
 */
package com.eltevan.apps.zhcs.userstyle.biz;

/**
 * 音频文件实体类.
 * 
 */
public class RawInfo {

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
