/*
 * Sends a telephone number to the SendCustomerPwd interface by GET and keeps the reply's success
 * flag and message as one AddLogHistory record. The factory sets the parameters, charset and
 * context, then calls connect, so the result can be read as soon as getInstance returns.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.entry.AddLogHistory;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseValueOf")
public class SendCustomerPwd extends CSData {

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>(); // 创建一个新列表

	private SendCustomerPwd() {
		super("SendCustomerPwd"); // 查询接口名称
	}

	public static SendCustomerPwd getInstance(Context context, String phone, String Y0101) {
		SendCustomerPwd search = new SendCustomerPwd();		
		search.putParameter("telephone", phone);	
		search.setRequestCharset(Y0101);
		search.setMethod(HttpData.Method.GET);
		search.putParameter("y0105", "ANDROID");
		search.setContext(context);
		search.connect();
		return search;
	}

	@Override
	public void connect() {
		super.connect();

		// Nothing is recorded unless isSuccess() returns true and a response exists. In that case
		// size is 0 and get(0) throws IndexOutOfBoundsException.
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
