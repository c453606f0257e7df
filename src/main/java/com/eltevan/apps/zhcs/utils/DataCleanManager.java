package com.eltevan.apps.zhcs.utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存大小统计与清除（内部和外部缓存目录）。
 */
public class DataCleanManager {

	public static String getTotalCacheSize(Context context) {
		long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
		return getFormatSize(size);
	}

	public static void cleanApplicationData(Context context) {
		deleteDir(context.getCacheDir());
		deleteDir(context.getExternalCacheDir());
	}

	private static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getFolderSize(child);
			}
		}
		return size;
	}

	private static void deleteDir(File dir) {
		if (dir == null || !dir.exists()) {
			return;
		}
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory()) {
					deleteDir(child);
				}
				child.delete();
			}
		}
	}

	private static String getFormatSize(long size) {
		if (size < 1024) {
			return size + "B";
		}
		if (size < 1024 * 1024) {
			return String.format("%.2fKB", size / 1024.0);
		}
		if (size < 1024L * 1024 * 1024) {
			return String.format("%.2fMB", size / (1024.0 * 1024));
		}
		return String.format("%.2fGB", size / (1024.0 * 1024 * 1024));
	}
}
