/*
 * Reads and writes string values in the app's default SharedPreferences; writes go through apply,
 * so they land in memory at once and reach disk later.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 的字符串读写（如本地已读状态）。
 */
public class PreferenceUtils {

	public static String getPrefString(Context context, String key, String defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
	}

	public static void setPrefString(Context context, String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
	}
}
