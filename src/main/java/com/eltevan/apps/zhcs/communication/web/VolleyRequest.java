/*
 * Static shortcuts that forward posts to RequestManager with reordered arguments. The typed
 * overloads also pass the result class; without a tag they pass null and false, with a tag they
 * pass the tag and true.
 */
package com.eltevan.apps.zhcs.communication.web;

import android.content.Context;

public class VolleyRequest {

	public static void post(Context cx, String uri, RequestParams params, IRequestListener listener) {
		RequestManager.post(uri, cx, params, listener);
	}

	public static <T> void post(Context cx, String uri, Class<T> clazz, RequestParams params, RequestJsonListener<T> listener) {
		RequestManager.post(uri, cx, clazz, params, null, false, listener);
	}


	public static void post(Context cx, String uri, RequestParams params, String tag, IRequestListener listener) {
		RequestManager.post(uri, cx, params, tag, listener);
	}

	public static <T> void post(Context cx, String uri, Class<T> clazz, RequestParams params, String tag, RequestJsonListener<T> listener) {
		RequestManager.post(uri, cx, clazz, params, tag, true, listener);
	}


}
