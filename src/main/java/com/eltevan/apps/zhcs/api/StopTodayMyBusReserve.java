/*
 * Calls the StopTodayMyBusReserve interface with a customer id and an aj0801 value. It records the
 * reply's success flag and message, plus the ac0125 value when present, in an AddLogHistory.
 * getInstance builds the GET request and connects at once. size and get then expose the single
 * parsed record, or no record if isSuccess() was false.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

public class StopTodayMyBusReserve extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>(); // 创建一个新列表

	private StopTodayMyBusReserve() {
		super("StopTodayMyBusReserve"); // 查询接口名称
	}

	public static StopTodayMyBusReserve getInstance(Context context, String customerid, String aj0801) {
		StopTodayMyBusReserve search = new StopTodayMyBusReserve();		
		search.putParameter("customerid", customerid);
		search.putParameter("aj0801", aj0801);
		search.putParameter("y0105", "ANDROID");
		search.setContext(context);
		search.setMethod(HttpData.Method.GET);
		search.connect();
		return search;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {
		super.connect();

		if (isSuccess() && responseData != null) {
			AddLogHistory vi = new AddLogHistory(); // 实体类
			try {
				vi.setSuccess(new Boolean(responseData.get("success").toString()));	
				vi.setMessage(responseData.get("msg").toString());
				
				// 积分只在前面的字段解析成功时读取
				try {
					// A missing ac0125 key is ignored silently here. The success flag and message
					// already set are kept, and no error is printed.
					vi.setJifen(responseData.get("ac0125").toString());
				} catch (Exception ex) {
					
				}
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

	public AddLogHistory get(int arg0) {
		return histories.get(arg0);
	}

}
