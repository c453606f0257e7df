/*
 * Returns the boolean from MyActApplicationLike.getNetworkType unchanged, which the note below
 * reads as being on Wi-Fi.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;

public class HttpUtil {

	/** 是否连着 WIFI */
	public static boolean isWifiDataEnable(Context context) {
		return MyActApplicationLike.getNetworkType(context);
	}
}
