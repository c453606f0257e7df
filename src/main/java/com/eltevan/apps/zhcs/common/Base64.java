/*
 * Thin wrapper over android.util.Base64 that passes the flags through unchanged; decode throws
 * IllegalArgumentException on malformed input.
 */
package com.eltevan.apps.zhcs.common;

/**
 * 弹幕消息的 Base64 编解码，flags 同 android.util.Base64。
 */
public class Base64 {

	public static byte[] decode(String str, int flags) {
		return android.util.Base64.decode(str, flags);
	}

	public static String encodeToString(byte[] input, int flags) {
		return android.util.Base64.encodeToString(input, flags);
	}
}
