/*
 * Adds an item to a customer's favourites with a GET request and keeps the server's success flag
 * and message as one record. There are two getInstance overloads. One sends ab0101 and customerid
 * plus five ab07xx fields; the other sends only ab0101 and customerid. Both call connect before
 * returning, so the result is read through size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加收藏
 *
 */
public class AddFavorites extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddFavorites() {
		super("AddFavorites");
	}

	public static AddFavorites getInstance(Context context, String ab0101,
			String customerid, String ab0706, String ab0707, String ab0708,
			String ab0709, String ab0710) {
		AddFavorites instance = new AddFavorites();

		instance.putParameter("ab0101", ab0101);
		instance.putParameter("customerid", customerid);
		instance.putParameter("ab0706", ab0706);
		instance.putParameter("ab0707", ab0707);
		instance.putParameter("ab0708", ab0708);
		instance.putParameter("ab0709", ab0709);
		instance.putParameter("ab0710", ab0710);
		instance.putParameter("y0105", "ANDROID");

		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	/**
	 * Short form: only ab0101, customerid and the platform tag reach the server. The ab07xx
	 * parameters are left out entirely rather than sent empty.
	 */
	public static AddFavorites getInstance(Context context, String ab0101,
			String customerid) {
		AddFavorites instance = new AddFavorites();
		instance.putParameter("ab0101", ab0101);
		instance.putParameter("customerid", customerid);
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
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
		// When the base call failed or left no reply map, no record is made and size reports 0.
		if (isSuccess() && responseData != null) {
			AddLogHistory history = new AddLogHistory();
			try {

				// success is parsed from its text, so "TRUE" or "true" gives true and any other
				// text gives false. A missing key throws and is caught below, and the unset record
				// is still added.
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
