/*
 * Callbacks for a platform login result and for registering user info, each returning a boolean.
 */
package com.eltevan.apps.zhcs.utils.moblogin;

import cn.sharesdk.framework.Platform;

public interface OnLoginListener {
	
	boolean onLogin(Platform platform, int errorCode);
	boolean onRegister(UserInfo info);
}
