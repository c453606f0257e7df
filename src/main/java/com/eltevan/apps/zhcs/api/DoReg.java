/*
 * Reports a user action such as a share, sending title, url, customerid and platform as a
 * synchronous GET to Platform.METHOD_DOREG inside getInstance. A successful reply is recorded as
 * one AddLogHistory, and size() tells the caller whether one was recorded.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.app.Platform;
import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录分享、推荐等用户行为
 */
public class DoReg extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private DoReg() {
		super(Platform.METHOD_DOREG);
	}

	public static DoReg getInstance(Context context, String title, String url, String customerid, String platform) {
		DoReg instance = new DoReg();
		instance.putParameter("title", title);
		instance.putParameter("url", url);
		instance.putParameter("customerid", customerid);
		instance.putParameter("platform", platform);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		// Parse errors are only printed; the entry is added either way, so size() is 1 after any
		// successful request even if success or msg was missing.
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
