package com.eltevan.apps.zhcs.update.net;

/**
 * 请求失败时代替服务器返回的结果，经 Gson 转成与接口相同的 status/msg 结构。
 */
public class RequestError {

	private int status;
	private String msg;

	public RequestError(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}
}
