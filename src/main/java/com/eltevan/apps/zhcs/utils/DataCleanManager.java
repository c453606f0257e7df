/*
 * Forwards cache size reporting and cache clearing to DataCleanUtils, adding no logic of its own.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;

import com.eltevan.apps.module.res.DataCleanUtils;

/**
 * 缓存大小统计与清除（内部和外部缓存目录），与新版共用 DataCleanUtils。
 */
public class DataCleanManager {

	public static String getTotalCacheSize(Context context) {
		return DataCleanUtils.getTotalCacheSize(context);
	}

	public static void cleanApplicationData(Context context) {
		DataCleanUtils.clearAllCache(context);
	}
}
