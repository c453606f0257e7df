/*
 * Submits user feedback (aa0504) with the customer id and phone number over GET. The server's
 * answer is kept as one record holding a success flag and a message. getInstance sends the request
 * before returning. Callers should check size before get, because a failed call leaves the list
 * empty.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class AddFeedback extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddFeedback() {
		super("AddFeedback");
	}

	/**
	 * 增加意见反馈
	 *
	 */
	public static AddFeedback getInstance(Context context, String aa0504,
			String customerid, String telephone) {
		AddFeedback instance = new AddFeedback();

		instance.putParameter("aa0504", aa0504);
		instance.putParameter("customerid", customerid);
		instance.putParameter("telephone", telephone);
		instance.putParameter("y0105", "ANDROID");

		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {
		super.connect();
		// isSuccess comes from the base class; when it is false no record is created.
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
