/*
 * Asks the DeleteMyFeedback service to delete one feedback entry for a customer and keeps the
 * reply's success flag and message in a ChkLoginItem. getInstance sets the parameters and GET,
 * then calls connect, and the caller reads getResultInfo afterwards.
 */
package com.eltevan.apps.zhcs.bus.biz;

import android.content.Context;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;

/**
 *
 * 历史意见删除
 *
 */
public class DelBusHistorySuggest extends CSDataDefault{
	/**
	 * Null when connect got no responseData.
	 */
	private ChkLoginItem history = null;
  	protected DelBusHistorySuggest() {
		super("DeleteMyFeedback");
	}
	
	public static DelBusHistorySuggest getInstance(Context context, String ac0501 ,String customerid){
		DelBusHistorySuggest instance = new DelBusHistorySuggest();
		
		instance.putParameter("ac0501", ac0501);
		instance.putParameter("customerid", customerid);
	
		instance.putParameter("y0105", "ANDROID");
		
		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}
	
	@Override
	public void connect() {
		super.connect();
		if (responseData != null) {
			history = new ChkLoginItem(); 
			// A parse failure is only logged; history is already created, so the caller gets an
			// item whose success and message were not set from the reply.
			try {
				Boolean bo = new Boolean(responseData.get("success").toString());
				history.setSuccess(bo);
				history.setMessage(responseData.get("msg").toString());
			} catch (Exception e) {
				System.err.println("AddLog Pasing error: "+e);
			}
		}
	}

	/* 外部取得返回结果信息 */
	public ChkLoginItem getResultInfo(){
		return history;
	}
}
