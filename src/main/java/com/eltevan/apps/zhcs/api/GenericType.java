/*
 * Builds error labels of the form "ZHCS-<code+20000> (type)". An HTTP error uses the response
 * status, so a 404 gives "ZHCS-20404 (type)". Any other error uses its enum code.
 */
package com.eltevan.apps.zhcs.api;

public class GenericType {
	public static String getErrorCode(HttpData data, String type) {
		switch (data.getError()) {
		case HTTP:
			return getErrorCode(
					"ZHCS"
							+ "-"
							+ (data.getHttpResponseCode() + 20000), type);
		default:
			return getErrorCode("ZHCS" + "-"
					+ (data.getError().getCode() + 20000),
					type);
		}
	}

	public static String getErrorCode(String errorCode, String type) {
		return errorCode + " (" + type + ")";
	}

	public static String getErrorMessage(HttpData data) {

		return "不能连接服务器.\n 请稍后重试.";
	}
}
