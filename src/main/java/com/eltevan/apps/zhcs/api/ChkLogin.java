/*
 * Logs a user in through the "ChkLogin" request and keeps the parsed reply. getInstance sets the
 * user id, a hashed password and a platform tag, then calls connect at once, so the returned
 * object already holds the outcome. Callers read that outcome through size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.log.Log;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseValueOf")
public class ChkLogin extends CSDataLogin {
	/**
	 * Parsed login results. Each connect that succeeds with response data appends one item, so
	 * after getInstance the list holds zero or one.
	 */
	private List<ChkLoginItem> histories;

	private ChkLogin() {
		super("ChkLogin");
		histories = new ArrayList<ChkLoginItem>();
	}

	public static ChkLogin getInstance(Context context, String unserid,
			String password) {
		ChkLogin result = new ChkLogin();
		result.putParameter("userid", unserid);
		// The password is not sent as typed. It is the MD5 of the user id, a fixed string and the
		// password, joined in that order.
		result.putParameter("password", MD5.md5(unserid + "z1h2c3s4" + password));
		result.putParameter("y0105", "ANDROID");
		result.setMethod(Method.GET);
		result.setContext(context);
		result.connect();
		return result;
	}

	@Override
	public void connect() {
		super.connect();
		if (isSuccess() && responseData != null) {
			ChkLoginItem item = new ChkLoginItem();
			// Each required key is read with get(...).toString(), so a null value throws and jumps
			// to the catch. The item is still appended with the fields set so far, and its login
			// status is not set to "1".
			try {
				Log.i("login", "login success");
				Boolean bb = new Boolean(responseData.get("success")
						.toString());
				Log.i("login", "aaa");
				item.setSuccess(bb);
				item.setMessage(responseData.get("msg").toString());
				item.setUserId(responseData.get("userid").toString());
				item.setUserName(responseData.get("username").toString());
				item.setCustomerid(responseData.get("customerid").toString());
				item.setPoint(responseData.get("ac0125").toString());
				item.setFileName(responseData.get("fileName").toString());
				item.setIspolice(responseData.get("ispolice").toString());
				item.setIsinoutmanger(responseData.get("isinoutmanager").toString());
				item.setIsreporter(responseData.get("isreporter").toString());
				item.setAc0133(responseData.get("ac0133").toString());
				item.setAttestation(responseData.get("attestation").toString());
				item.setGraden(responseData.get("graden").toString());
				item.setIsclock(responseData.get("isclock").toString());
				// These two keys are optional and are copied only when present.
				if (responseData.containsKey("ac0132name")) {
					item.setAc0132name(responseData.get("ac0132name").toString());
				}
				if (responseData.containsKey("ac0132")) {
					item.setAc0132(responseData.get("ac0132").toString());
				}
				item.setLoginStatus("1");
				Log.i("login", "login success ...");
			} catch (Exception e) {
				Log.i("login", "error");
				System.err.println("AddLog Pasing error: " + e);
			}
			Log.i("login", "set login param");
			histories.add(item);
			Log.i("login", "bbb");
		}
	}

	public Integer getStartRow() {
		return getInt("startRowNo");
	}

	public Integer size() {
		return histories.size();
	}

	public ChkLoginItem get(int index) {
		return histories.get(index);
	}
}
