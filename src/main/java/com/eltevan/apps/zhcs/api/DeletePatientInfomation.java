/*
 * Sends the "DeleteOutPatient" request for a customer id and al0601, and keeps the reply as one
 * AddLogHistory. The constructor is protected rather than private, so subclasses can extend the
 * class. getInstance connects before returning.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class DeletePatientInfomation extends CSData {
	private List<AddLogHistory> histories;

	protected DeletePatientInfomation() {
		super("DeleteOutPatient");
		histories = new ArrayList<AddLogHistory>();
	}

	public static DeletePatientInfomation getInstance(Context context , String customerid, String al0601) {
		DeletePatientInfomation result = new DeletePatientInfomation();
		result.putParameter("customerid", customerid);
		result.putParameter("al0601", al0601);
		result.putParameter("y0105", "ANDROID");
		result.setMethod(Method.GET);
		result.setContext(context);
		result.connect();
		return result;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {
		super.connect();
		if (isSuccess() && responseData != null) {
			AddLogHistory item = new AddLogHistory();
			try {
				Boolean bb = new Boolean(responseData.get("success")
						.toString());
				item.setSuccess(bb);
				item.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
			// The item is appended even after a parse error, carrying whatever fields were set
			// before the exception.
			histories.add(item);
		}
	}

	public Integer getStartRow() {
		return getInt("startRowNo");
	}

	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int index) {
		return histories.get(index);
	}
}
