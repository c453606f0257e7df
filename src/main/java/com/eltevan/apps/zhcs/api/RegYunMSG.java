/*
 * Registers a push channel for a customer: getInstance sends customerid, channelId as y0102 and
 * userPushId as y0103 in a synchronous GET to Platform.METHOD_REG_YUN_MSG. The caller checks
 * isSuccess on the returned instance.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.app.Platform;

/**
 * 登录后登记推送通道（channelId、userPushId）
 */
public class RegYunMSG extends CSData {

	private RegYunMSG() {
		super(Platform.METHOD_REG_YUN_MSG);
	}

	public static RegYunMSG getInstance(Context context, String customerid, String channelId, String userPushId) {
		RegYunMSG instance = new RegYunMSG();
		instance.putParameter("customerid", customerid);
		instance.putParameter("y0102", channelId);
		instance.putParameter("y0103", userPushId);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
}
