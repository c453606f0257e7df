/*
 * Base for classes needing a Context: the constructor stores the application Context of the
 * Tinker-managed application in mContext.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;

import com.tencent.bugly.beta.tinker.TinkerManager;

/**
 * Define base attributions and methods.
 *
 */
public class BaseAttrs {
	public static final int INVAILD_VALUE = -1;

	protected Context mContext;
	
	protected BaseAttrs() {
		mContext = TinkerManager.getApplication().getApplicationContext();
	}
}
