/*
 * One no-argument void callback; implementers supply the action it triggers.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

public interface LiveCallBack {

	//跳转直播列表
	public void startLiveActivity();
}
