package com.eltevan.apps.zhcs.app;

import android.content.Context;
import android.content.SharedPreferences;

public class PreUtils {
	private static final String BIND__FLAG = "bind_flag";

	/**
	 * 判断是否绑定推送
	 * @param context	上下文
	 * @return	true	绑定， false	未绑定
	 */
	public static boolean isBind(Context context) {
		// Mode 0 is MODE_PRIVATE. Until bind() has been called this returns false.
		SharedPreferences pre = context.getSharedPreferences("pre_tuisong", Context.MODE_PRIVATE);
		return pre.getBoolean(BIND__FLAG, false);
	}

	/**
	 * 保存绑定信息
	 * @param context 上下文
	 */
	public static void bind(Context context) {
		// commit() writes synchronously, and its boolean result is ignored.
		context.getSharedPreferences("pre_tuisong", Context.MODE_PRIVATE).edit().putBoolean(BIND__FLAG, true).commit();
	}

	/**
	 * 保存解除绑定信息
	 * @param context 上下文
	 */
	public static void unbind(Context context) {
		context.getSharedPreferences("pre_tuisong", Context.MODE_PRIVATE).edit().putBoolean(BIND__FLAG, false).commit();
	}

}
