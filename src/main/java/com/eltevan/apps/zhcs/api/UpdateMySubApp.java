/*
 * Sends a customer id and an aa0202 value to the UpdateMySubApp interface by GET through the
 * CSDataLogin base. The reply's success flag and message are kept as a ChkLoginItem. getInstance
 * connects once before returning, so size then reports 0 or 1.
 */
package com.eltevan.apps.zhcs.api;

import android.content.Context;

import com.eltevan.apps.zhcs.entry.ChkLoginItem;

import java.util.ArrayList;
import java.util.List;

public class UpdateMySubApp extends CSDataLogin {

	private List<ChkLoginItem> histories = new ArrayList<ChkLoginItem>(); // 创建一个新列表

	private UpdateMySubApp() {
		super("UpdateMySubApp"); // 查询接口名称
	}

	public static UpdateMySubApp getInstance(Context context, String customerid, String aa0202) {
		UpdateMySubApp search = new UpdateMySubApp();		
		search.putParameter("customerid", customerid);
		search.putParameter("aa0202", aa0202);
		search.putParameter("y0105", "ANDROID");
		search.setMethod(HttpData.Method.GET);
		search.setContext(context);
		search.connect();
		return search;
	}

	@Override
	public void connect() {
		super.connect();

		if (isSuccess() && responseData != null) {
			ChkLoginItem vi = new ChkLoginItem(); // 实体类
			try {
				// new Boolean(String) is true only for the text true, in any case; any other text
				// gives false. A missing key throws into the catch below.
				vi.setSuccess(new Boolean(responseData.get("success").toString()));	
				vi.setMessage(responseData.get("msg").toString());
			} catch (Exception ex) {
				System.err.println("AddLog Pasing error: " + ex);
			}

			histories.add(vi);
		}
	}

	public Integer getStartRow() {
		return super.getInt("startRowNo");
	}

	public Integer size() {
		return histories.size();
	}

	public ChkLoginItem get(int arg0) {
		return histories.get(arg0);
	}

}
