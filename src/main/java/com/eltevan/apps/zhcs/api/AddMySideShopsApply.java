/*
 * Sends a suggested neighborhood shop to the server: name, address, phone and coordinates under
 * ah30xx keys, plus customerid. The request is a GET made synchronously inside getInstance. When
 * it succeeds, connect turns the reply's success and msg fields into one AddLogHistory, which is
 * read back through size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐周边商家（申请加入周边商家），字段与 SearchSideShopsByDistance 返回的 ah30xx 一致。
 */
public class AddMySideShopsApply extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	/**
	 * Private, so instances come only from getInstance, which has already connected before
	 * returning.
	 */
	private AddMySideShopsApply() {
		super("AddMySideShopsApply");
	}

	public static AddMySideShopsApply getInstance(Context context, String customerid, String name,
			String address, String tel, String longitude, String latitude) {
		AddMySideShopsApply instance = new AddMySideShopsApply();
		instance.putParameter("customerid", customerid);
		instance.putParameter("ah3002", name);
		instance.putParameter("ah3004", address);
		instance.putParameter("ah3006", tel);
		instance.putParameter("ah3008", longitude);
		instance.putParameter("ah3009", latitude);
		instance.putParameter("y0105", "ANDROID");
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		// An entry is added only on success with parsed data, so size() is 0 after a failed
		// request. If success or msg is missing, the error is printed and the entry is still added
		// with whatever was set before the failure.
		if (isSuccess() && responseData != null) {
			AddLogHistory history = new AddLogHistory();
			try {
				history.setSuccess(Boolean.parseBoolean(responseData.get("success").toString()));
				history.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
			histories.add(history);
		}
	}

	public Integer size() {
		return histories.size();
	}

	/**
	 * After getInstance, index 0 is valid only when size() is 1.
	 */
	public AddLogHistory get(int i) {
		return histories.get(i);
	}
}
