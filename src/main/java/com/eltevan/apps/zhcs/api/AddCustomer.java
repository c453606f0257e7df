/*
 * Registers a new customer from a phone number, SMS code, password and referral code, and turns
 * the server reply into one login record. getInstance fills the parameters, chooses POST and calls
 * connect before returning, so the object it hands back already holds the result. Callers then
 * read that result through size and get.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加注册
 *
 */
public class AddCustomer extends CSData {

	/**
	 * Records parsed from replies; each successful connect adds at most one.
	 */
	private List<ChkLoginItem> histories = new ArrayList<ChkLoginItem>();

	private AddCustomer() {
		super("AddCustomer");
	}

	/**
	 * 增加注册
	 *
	 */
	public static AddCustomer getInstance(Context context, String telephone,
			String verifyCode, String password, String suggestcode) {

		AddCustomer instance = new AddCustomer();

		instance.putParameter("telephone", telephone);
		instance.putParameter("verifyCode", verifyCode);
		// The password is not sent as typed. It is the MD5 of the phone number, a fixed string and
		// the password joined in that order, so the same password under another phone number gives
		// a different hash.
		instance.putParameter("password",
				MD5.md5(telephone + "z1h2c3s4" + password));
		instance.putParameter("suggestcode", suggestcode);
		instance.putParameter("y0105", "ANDROID");

		instance.setContext(context);
		instance.setMethod(HttpData.Method.POST);
		instance.connect();
		return instance;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {
		super.connect();
		if (isSuccess() && responseData != null && responseData != null) {
			ChkLoginItem history = new ChkLoginItem();
			// If a key is missing, get returns null and toString throws. The catch keeps the
			// fields set before the failing one, and the partial record is still added.
			try {

				// new Boolean(String) is true only for the text "true" in any letter case; any
				// other text gives false.
				history.setSuccess(new Boolean(responseData.get("success")
						.toString()));
				history.setMessage(responseData.get("msg").toString());
				history.setUserId(responseData.get("userid").toString());
				history.setUserName(responseData.get("username").toString());
				history.setCustomerid(responseData.get("customerid").toString());
				history.setPoint(responseData.get("ac0125").toString());
				history.setFileName(responseData.get("fileName").toString());
				history.setAttestation(responseData.get("attestation")
						.toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}

			histories.add(history);
		}
	}

	// 开始的行号
	public Integer getStartRow() {
		// Reads startRowNo from the base data; nothing in this class sets it.
		return super.getInt("startRowNo");
	}

	public Integer size() {
		return histories.size();
	}

	public ChkLoginItem get(int i) {
		ChkLoginItem c = histories.get(i);
		return c;
	}

}
