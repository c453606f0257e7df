/*
 * Returns the current display width in pixels from the context's resources.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;

public class BaseTools {

	/** 屏幕宽度（像素） */
	public static int getWindowsWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
