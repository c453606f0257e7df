/*
 * Callback pair: requestSuccess gets the typed result, requestError gets the Volley failure.
 */
package com.eltevan.apps.zhcs.communication.web;

import com.android.volley.VolleyError;

/**
 * 类IRequestListener.java的实现描述：json格式数据的请求回调接口
 * 
 */
public interface IRequestListener<T> {
	public void requestSuccess(T result);
	
	public void requestError(VolleyError e);
}
