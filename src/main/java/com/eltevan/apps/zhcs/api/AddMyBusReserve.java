/*
 * Books a reservation by sending aj0101, aj0201, a start and end time, the aj08xx fields and the
 * customer id over GET. It stores the server's success flag and message as one record. The request
 * runs before getInstance returns, so size and get read a finished result.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加预约
 *
 */
public class AddMyBusReserve extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddMyBusReserve() {
		super("AddMyBusReserve");
	}

	public static AddMyBusReserve getInstance(Context context,
			String customerid, String aj0101, String aj0201,
			String kssjTime,String jzsjTime, String aj0804, String aj0805,
			String aj0806, String aj0807, String aj0808, String aj0809,
			String aj0810, String aj0811, String aj0812, String aj0813) {
		AddMyBusReserve instance = new AddMyBusReserve();
		instance.putParameter("aj0101", aj0101);
		instance.putParameter("aj0201", aj0201);
		// Only the clock time comes from the caller. It is placed after a fixed date and given
		// ":01" seconds, so kssjTime "08:30" becomes that date followed by " 08:30:01". The caller
		// must pass hours and minutes in that form for the server to receive a full timestamp.
		instance.putParameter("kssj", "2015-07-28 " + kssjTime + ":01");
		instance.putParameter("jzsj", "2015-07-28 " + jzsjTime + ":01");
		instance.putParameter("aj0804", aj0804);
		instance.putParameter("aj0805", aj0805);
		instance.putParameter("aj0806", aj0806);
		instance.putParameter("aj0807", aj0807);
		instance.putParameter("aj0808", aj0808);
		instance.putParameter("aj0809", aj0809);
		instance.putParameter("aj0810", aj0810);
		instance.putParameter("aj0811", aj0811);
		instance.putParameter("aj0812", aj0812);
		instance.putParameter("aj0813", aj0813);
		instance.putParameter("customerid", customerid);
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
		// No record is created on a failed base call, so size stays 0.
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
