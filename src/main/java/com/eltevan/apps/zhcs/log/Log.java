/*
 * Static logging facade whose four methods each pass tag and message unchanged to the same-named
 * Logcat method; this class does no filtering of its own.
 */
package com.eltevan.apps.zhcs.log;

import com.eltevan.apps.zhcs.common.Logcat;

/**
 * 旧版日志入口，按 Logcat.level 过滤后输出。
 */
public final class Log {

	public static void v(String tag, String msg) {
		Logcat.v(tag, msg);
	}

	public static void d(String tag, String msg) {
		Logcat.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Logcat.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Logcat.e(tag, msg);
	}
}
