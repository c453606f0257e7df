/*
 * Checks an SMS verification code for a phone number with a GET request, passing verifyCodeType
 * through unchanged. The reply's success flag and message become one record, read through size and
 * get. A failed call or a missing reply map leaves the list empty.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 校验短信验证码
 *
 */
public class AddSmsVerifyCode extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddSmsVerifyCode() {
		super("AddSmsVerifyCode");
	}

	/**
	 * 添加校验短信验证码
	 *
	 */
	public static AddSmsVerifyCode getInstance(Context context, String telephone,
			String verifyCode, String verifyCodeType) {

		AddSmsVerifyCode instance = new AddSmsVerifyCode();

		instance.putParameter("telephone", telephone);
		instance.putParameter("verifyCode", verifyCode);
		instance.putParameter("verifyCodeType", verifyCodeType);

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
		// Only a successful base call with a reply map produces a record.
		if (isSuccess() && responseData != null) {
			AddLogHistory history = new AddLogHistory();
			try {

				// Text other than "true" in any letter case gives false. A missing key throws and
				// is caught, and the record is still added.
				history.setSuccess(new Boolean(responseData.get("success")
						.toString()));
				history.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
			histories.add(history);
		}
	}

	// 开始的行号
	public Integer getStartRow() {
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
