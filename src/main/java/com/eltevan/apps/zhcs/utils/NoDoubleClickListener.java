/*
 * Passes clicks on to onNoDoubleClick at most once per second for each listener instance.
 */
package com.eltevan.apps.zhcs.utils;

import android.view.View;

/**
 * 防重复点击：两次点击间隔不足 1 秒时忽略后一次。
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

	private static final long MIN_CLICK_DELAY_TIME = 1000;
	private long lastClickTime = 0;

	@Override
	public void onClick(View v) {
		long now = System.currentTimeMillis();
		// The timestamp updates only on accepted clicks, so taps at 0, 600 and 1100 ms let the
		// first and third through.
		if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
			lastClickTime = now;
			onNoDoubleClick(v);
		}
	}

	public abstract void onNoDoubleClick(View v);
}
