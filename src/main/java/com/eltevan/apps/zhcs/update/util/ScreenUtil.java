/*
 * Returns the full display size of the window manager's default display, filled into a new
 * DisplayMetrics on each call.
 */
package com.eltevan.apps.zhcs.update.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

	/**
	 * 屏幕的真实尺寸（含导航栏）
	 */
	public static DisplayMetrics getRealMetrics(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getRealMetrics(metrics);
		return metrics;
	}
}
