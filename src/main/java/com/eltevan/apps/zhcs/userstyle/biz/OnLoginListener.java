/*
 * Callback that passes a login result's request code, result code and Intent.
 */
package com.eltevan.apps.zhcs.userstyle.biz;

import android.content.Intent;

/**
 * 登录回调
 */
public interface OnLoginListener {
	void onLogin(int requestCode, int resultCode, Intent data);
}
