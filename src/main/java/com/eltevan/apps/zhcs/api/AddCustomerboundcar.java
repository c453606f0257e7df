/*
 * Binds a vehicle to a customer by sending the customer id, card type, card number and last five
 * engine-code digits as a GET request. It keeps the server's success flag and message as one
 * record. getInstance runs the request before returning, so callers read the outcome through size
 * and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加 注册车辆信息
 */
public class AddCustomerboundcar extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddCustomerboundcar() {
		super("AddCustomerboundcar");
	}

	/**
	 * 增加 注册车辆信息
	 */
	public static AddCustomerboundcar getInstance(Context context,
			String customerid, String cardtype, String card,
			String last5enginecode) {
		AddCustomerboundcar instance = new AddCustomerboundcar();

		instance.putParameter("customerid", customerid);
		instance.putParameter("cardtype", cardtype);
		instance.putParameter("card", card);
		instance.putParameter("last5enginecode", last5enginecode);
		instance.putParameter("y0105", "ANDROID");

		instance.setContext(context);
		instance.setMethod(HttpData.Method.GET);
		instance.connect();
		return instance;
	}

	@Override
	public void connect() {
		super.connect();
		// A record exists only when the base call succeeded and left a reply map. Otherwise size
		// stays 0 and get(0) throws IndexOutOfBoundsException.
		if (isSuccess() && responseData != null) {
			AddLogHistory history = new AddLogHistory();
			try {
				history.setSuccess(new Boolean(responseData.get("success")
						.toString()));
				history.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				// A missing success or msg key lands here, and the half-filled record is still
				// added below.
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
