/*
 * Removes a push channel registration, sending customerid, y0102 and y0103 in a synchronous GET to
 * Platform.METHOD_UNREG_YUN_MSG inside getInstance. A successful reply is kept as one
 * AddLogHistory holding its success flag and msg.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.app.Platform;
import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 退出登录时注销推送通道
 */
public class UnRegYunMSG extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private UnRegYunMSG() {
		super(Platform.METHOD_UNREG_YUN_MSG);
	}

	public static UnRegYunMSG getInstance(Context context, String customerid, String channelId, String userPushId) {
		UnRegYunMSG instance = new UnRegYunMSG();
		instance.putParameter("customerid", customerid);
		instance.putParameter("y0102", channelId);
		instance.putParameter("y0103", userPushId);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		// Parse errors are only printed and the entry is added anyway, so size() is 1 after any
		// successful request.
		if (isSuccess() && responseData != null) {
			AddLogHistory item = new AddLogHistory();
			try {
				item.setSuccess(Boolean.valueOf(responseData.get("success").toString()));
				item.setMessage(responseData.get("msg").toString());
			} catch (Exception ex) {
				System.err.println("AddLog Pasing error: " + ex);
			}
			histories.add(item);
		}
	}

	public Integer size() {
		return histories.size();
	}
}
