/*
 * Hashes the UTF-8 bytes of a string with MD5.
 */
package com.eltevan.apps.zhcs.common;

import java.security.MessageDigest;

/**
 * MD5 摘要，返回 32 位小写十六进制串。
 */
public class MD5 {

	public static String md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff maps negative bytes to 0–255, and %02x keeps leading zeros, so
				// 0x0a becomes "0a" and the result is always 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Checked exceptions are rethrown unchecked, so callers need no try block.
			throw new RuntimeException(e);
		}
	}
}
