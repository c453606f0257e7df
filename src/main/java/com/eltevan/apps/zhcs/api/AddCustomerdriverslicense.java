/*
 * Binds a driving licence to a customer by sending the customer id with the sfzmhm and dahm values
 * over GET. It records whether the server accepted them, along with the server's message. The
 * request is sent inside getInstance, so the returned object is already filled; check size before
 * calling get.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加 注册驾驶证信息
 *
 */
@SuppressLint("UseValueOf")
public class AddCustomerdriverslicense extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddCustomerdriverslicense() {
		super("AddCustomerdriverslicense");
	}

	/**
	 * 增加 注册驾驶证信息
	 *
	 */
	public static AddCustomerdriverslicense getInstance(Context context,
			String customerid, String sfzmhm, String dahm) {
		AddCustomerdriverslicense instance = new AddCustomerdriverslicense();

		instance.putParameter("customerid", customerid);
		instance.putParameter("sfzmhm", sfzmhm);
		instance.putParameter("dahm", dahm);
		instance.putParameter("y0105", "ANDROID");

		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		// A record is added only when the base call succeeded and left a reply map. A missing
		// success or msg key is caught, and the half-filled record is still kept.
		if (isSuccess() && responseData != null) {
			AddLogHistory history = new AddLogHistory();
			try {
				history.setSuccess(new Boolean(responseData.get("success")
						.toString()));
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

	public AddLogHistory get(int i) {
		AddLogHistory c = histories.get(i);
		return c;
	}
}
