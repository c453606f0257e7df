/*
 * Decrypts a Base64 string with DES, using the transformation named by Platform.DES and a key
 * built from KEY, and returns the UTF-8 text.
 */
package com.eltevan.apps.zhcs.communication.web;

import android.util.Base64;

import com.eltevan.apps.zhcs.app.Platform;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 直播流地址（ad0107）解密：服务器以 DES（ECB，PKCS5 填充）加密、Base64 编码后下发，
 * 密钥取 KEY 的前 8 个字节。
 */
public class DesUtil {

	private static final String KEY = "YOUR_DES_KEY";

	public static String decrypt(String data) throws Exception {
		// DESKeySpec takes the first 8 bytes of the key material and throws InvalidKeyException if
		// there are fewer.
		DESKeySpec keySpec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance(Platform.DES);
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(Platform.DES).generateSecret(keySpec));
		// Base64, padding and key failures all propagate to the caller as exceptions.
		return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
	}
}
