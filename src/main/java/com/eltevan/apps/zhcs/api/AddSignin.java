/*
 * Records a check-in for a customer over GET. It keeps the server's success flag, message and
 * optional points value (ac0125) as one record. getInstance sends the request before returning, so
 * size and get read the finished result.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加签到
 */
public class AddSignin extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddSignin() {
		super("AddSignin");
	}

	/**
	 * 签到
	 */
	public static AddSignin getInstance(Context context,String Customerid) {
		AddSignin instance = new AddSignin();

		// The key is sent capitalised as "Customerid", unlike the lower-case customerid used by
		// the other requests in this package.
		instance.putParameter("Customerid", Customerid);

		instance.putParameter("y0105", "ANDROID");

		instance.setContext(context);
		instance.setMethod(HttpData.Method.GET);
		instance.connect();
		return instance;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {
		super.connect();
		if (isSuccess() && responseData != null) {
			AddLogHistory history = new AddLogHistory();
			try {

				history.setSuccess(new Boolean(responseData.get("success")
						.toString()));
				history.setMessage(responseData.get("msg").toString());
				// Points are read in their own try so that a reply without ac0125 still keeps its
				// success flag and message. The null from get makes toString throw, and that
				// exception is ignored.
				try {
					// ac0125 加的积分
					history.setJifen(responseData.get("ac0125")
							.toString());
				} catch (Exception e) {
					// 积分可选，缺失时忽略
				}
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}

			histories.add(history);
		}
	}

	// 开始的行号
	public Integer getStartRow() {
		// Reads startRowNo from the base data; this class never sets it.
		return super.getInt("startRowNo");
	}

	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int i) {
		AddLogHistory c = histories.get(i);
		return c;
	}

}
