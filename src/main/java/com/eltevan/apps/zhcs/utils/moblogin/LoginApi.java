/*
 * Wraps a ShareSDK platform login. Set the platform name and listener, then call login, which
 * attaches callbacks and requests the user's profile. On success the platform and action code go
 * to the listener; errors and cancellations only show a toast.
 */
package com.eltevan.apps.zhcs.utils.moblogin;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 第三方授权登录：读取平台用户资料，成功时以动作码 Platform.ACTION_USER_INFOR 回调 onLogin。
 */
public class LoginApi {

	private String platform;
	private OnLoginListener loginListener;

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setOnLoginListener(OnLoginListener loginListener) {
		this.loginListener = loginListener;
	}

	public void login(final Context context) {
		// setPlatform must run first, because the stored name selects the ShareSDK platform.
		Platform plat = ShareSDK.getPlatform(platform);
		plat.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
				if (loginListener != null) {
					// The profile map in res is not passed on; the listener gets only the platform
					// and the action.
					loginListener.onLogin(platform, action);
				}
			}

			@Override
			public void onError(Platform platform, int action, Throwable t) {
				Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel(Platform platform, int action) {
				Toast.makeText(context, "授权已取消", Toast.LENGTH_SHORT).show();
			}
		});
		plat.showUser(null);
	}
}
