/*
 * Sends the "OutPatientReservationCancel" request with an order id and a customer id, and keeps
 * the server's success flag and message. getInstance fills the parameters and connects
 * immediately, so the result can be read at once through size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class DeleteCustomInfo extends CSDataDefault {
	private List<AddLogHistory> histories;

	protected DeleteCustomInfo() {
		super("OutPatientReservationCancel");
		histories = new ArrayList<AddLogHistory>();
	}

	public static DeleteCustomInfo getInstance(Context context,String orderId , String customerid) {
		DeleteCustomInfo result = new DeleteCustomInfo();
		result.putParameter("orderId", orderId);
		result.putParameter("customerid", customerid);
		result.putParameter("y0105", "ANDROID");
		result.setMethod(Method.GET);
		result.setContext(context);
		result.connect();
		return result;
	}

	@Override
	public void connect() {
		super.connect();
		// Unlike the other delete requests here, this checks only that response data exists, not
		// isSuccess, so any reply that came back is parsed. A parse failure still adds an item
		// holding the fields set before the failure.
		if (responseData != null) {
			AddLogHistory item = new AddLogHistory();
			try {
				Boolean bb = new Boolean(responseData.get("success")
						.toString());
				item.setSuccess(bb);
				item.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
			histories.add(item);
		}
	}

	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int index) {
		return histories.get(index);
	}
}
