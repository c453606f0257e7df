/*
 * Reports how many bytes a bitmap's pixels take, through Bitmap.getByteCount.
 */
package com.eltevan.apps.zhcs.utils;

import android.graphics.Bitmap;

public class FileUtils {

	/** 图片占用的字节数 */
	public static int getBitmapSize(Bitmap bitmap) {
		return bitmap.getByteCount();
	}
}
