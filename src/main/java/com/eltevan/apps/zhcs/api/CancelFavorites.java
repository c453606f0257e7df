/*
 * Calls the CancelFavorites service and keeps the server's verdict. Each getInstance overload
 * fills the request parameters, tags the platform as ANDROID, issues a GET through connect, and
 * returns the finished object. connect relies on the parent to perform the call and, when the
 * reply counts as successful, stores its success flag and msg text as one AddLogHistory read
 * through size() and get().
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class CancelFavorites extends CSData {
	// 返回执行结果描述内容
	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();


	private CancelFavorites() {
		super("CancelFavorites");
	}

	public static CancelFavorites getInstance(Context context,
			String ab0101, String customerId, String ab0706,
			String ab0707, String ab0708, String ab0709,
			String ab0710) {
		CancelFavorites favorites = new CancelFavorites();
		favorites.putParameter("ab0101", ab0101);
		favorites.putParameter("customerid", customerId);
		favorites.putParameter("ab0706", ab0706);
		favorites.putParameter("ab0707", ab0707);
		favorites.putParameter("ab0708", "");
		favorites.putParameter("ab0709", "");
		favorites.putParameter("ab0710", "");
		favorites.putParameter("y0105", "ANDROID"); // 添加默认值
		favorites.setMethod(HttpData.Method.GET);  // 请求方式
		favorites.setContext(context);
		favorites.connect();
		return favorites;
	}
	
	/**
	 * The short form sends only ab0101, customerid and the platform tag.
	 */
	public static CancelFavorites getInstance(Context context,
			String ab0101, String customerId) {
		CancelFavorites favorites = new CancelFavorites();
		favorites.putParameter("ab0101", ab0101);
		favorites.putParameter("customerid", customerId);
		favorites.putParameter("y0105", "ANDROID"); // 添加默认值
		favorites.setMethod(HttpData.Method.GET);  // 请求方式
		favorites.setContext(context);
		favorites.connect();
		return favorites;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {

		// 调用JAVA接口
		super.connect();

		// 请求只有成功的时候才解析数据
		if (isSuccess() && responseData != null) {

			// 通过 responseData 解析获取返回的结果
			AddLogHistory addLogHistory = new AddLogHistory();
			// A missing or malformed success or msg field is only logged, and the partly filled
			// entry is still stored. The success flag is true only for the text "true", ignoring
			// case.
			try {
				addLogHistory.setSuccess(new Boolean(responseData.get(
						"success").toString()));
				addLogHistory
						.setMessage(responseData.get("msg").toString());

			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}
			histories.add(addLogHistory);
		}
	}

	/**
	 * Reads startRowNo from the parsed reply through the parent's getInt, independent of the
	 * stored histories.
	 */
	public Integer getStartRow() {
		return getInt("startRowNo");
	}

	/**
	 * After getInstance this is 0 when the request failed and 1 otherwise, so check it before
	 * calling get(0).
	 */
	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int index) {
		return histories.get(index);
	}

}
