/*
 * Sends a feedback record to the AddFeedback service and keeps the reply's success flag and
 * message in a ChkLoginItem. getInstance copies the BusCorrection fields into request parameters,
 * sets GET and the context, then calls connect. connect runs the base request and parses
 * responseData, so getResultInfo is only meaningful after that.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.bus.po.BusCorrection;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;

/**
 *
 * 意见反馈主提交业务功能
 *
 */
public class BizBusCorrection extends CSDataDefault{
	/**
	 * Stays null when connect got no responseData.
	 */
	private ChkLoginItem history = null;
  	protected BizBusCorrection() {
		super("AddFeedback");
	}
	
	public static BizBusCorrection getInstance(Context context, BusCorrection cor){
		BizBusCorrection instance = new BizBusCorrection();
		instance.putParameter("aj0101", cor.getAj0101());
		instance.putParameter("customerid", cor.getCustomerid());
		
		instance.putParameter("aa0504", cor.getAa0504());
		instance.putParameter("telephone", cor.getTelephone());
		instance.putParameter("ac0505", cor.getAc0505());
		instance.putParameter("ac0506", cor.getAc0506());
		instance.putParameter("ac0508", cor.getAC0508());
		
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
		if (responseData != null) {
			history = new ChkLoginItem(); 
			// The success value is turned into text and parsed, so only the text "true" in any
			// letter case gives true; any other text gives false.
			Boolean bo = new Boolean(responseData.get("success").toString());
			history.setSuccess(bo);
			history.setMessage(responseData.get("msg").toString());
		}
	}

	/* 外部取得返回结果信息 */
	public ChkLoginItem getResultInfo(){
		return history;
	}
}
