/*
 * Sends a customer id, a message push sequence number and an update type to the UpdateMyMessage
 * interface by GET. The reply's success flag and message are stored as one AddLogHistory.
 * getInstance connects before returning, so size and get can be used right away.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class UpdateMyMessage extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>(); // 创建一个新列表

	private UpdateMyMessage() {
		super("UpdateMyMessage"); // 查询接口名称
	}

	public static UpdateMyMessage getInstance(Context context, String customerid, String messagepushseq, String updateType) {
		UpdateMyMessage search = new UpdateMyMessage();
		search.setContext(context);
		search.putParameter("customerid", customerid);
		search.putParameter("messagepushseq", messagepushseq);
		search.putParameter("updatetype", updateType);
		search.putParameter("y0105", "ANDROID");
		search.setMethod(HttpData.Method.GET);
		search.setContext(context);
		search.connect();
		return search;
	}

	@Override
	public void connect() {
		super.connect();

		// At most one record is added per connect. If success or msg is missing, the error is
		// printed and a partly filled record is still kept.
		if (isSuccess() && responseData != null) {
			AddLogHistory vi = new AddLogHistory(); // 实体类
			try {
				vi.setSuccess(new Boolean(responseData.get("success").toString()));	
				vi.setMessage(responseData.get("msg").toString());
			} catch (Exception ex) {
				System.err.println("AddLog Pasing error: " + ex);
			}

			histories.add(vi);
		}
	}

	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int arg0) {
		return histories.get(arg0);
	}

}
