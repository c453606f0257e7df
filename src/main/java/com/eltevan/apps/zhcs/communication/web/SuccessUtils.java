/*
 * Response bean holding success and msg. success is a string, so callers compare its text rather
 * than read a boolean, and both fields stay null if absent.
 */
package com.eltevan.apps.zhcs.communication.web;

/**
 * 只含 success/msg 的接口返回，由 fastjson 解析。
 */
public class SuccessUtils {

	private String success;
	private String msg;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
