/*
 * Sends every request as a POST through one lazily created Volley queue, after rewriting the host
 * with serverUrl. The post variants differ only in the callback: one hands the UTF-8 body text to
 * IRequestListener, and the other converts it to a typed object for RequestJsonListener. Both go
 * through send, which builds a ByteArrayRequest and tags it when a tag is given.
 */
package com.eltevan.apps.zhcs.communication.web;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;

/**
 * Volley 请求管理：所有请求以 POST 发出（RequestParams 表单体），结果在主线程回调。
 */
public class RequestManager {

	/**
	 * Fallback context for creating the queue when a caller passes null.
	 */
	public static Context context = TinkerManager.getApplication();

	private static RequestQueue mRequestQueue;

	/**
	 * 系统属性 app.server.url（如 "http://127.0.0.1:8080"）设置时，把地址的协议、主机和端口换成它，路径和参数不变；
	 * 未设置时按代码中的地址访问。
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty(BaseUrlInterceptor.SERVER_PROPERTY);
		// An empty or unparsable property, a null url or an unparsable url each leave the url
		// unchanged.
		HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
		HttpUrl source = target == null || url == null ? null : HttpUrl.parse(url);
		if (source == null) {
			return url;
		}
		return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
	}

	/**
	 * synchronized so that concurrent first calls create a single queue. The queue is built on the
	 * application context, so it does not keep an activity alive.
	 */
	private static synchronized RequestQueue getRequestQueue(Context cx) {
		if (mRequestQueue == null) {
			// Context order: the argument, then the static field, then the application fetched
			// again.
			Context app = cx != null ? cx : context != null ? context : TinkerManager.getApplication();
			mRequestQueue = Volley.newRequestQueue(app.getApplicationContext());
		}
		return mRequestQueue;
	}

	public static void post(String uri, Context cx, RequestParams params, IRequestListener listener) {
		post(uri, cx, params, null, listener);
	}

	public static void post(String uri, Context cx, RequestParams params, String tag, final IRequestListener listener) {
		send(uri, cx, params, tag, new Response.Listener<byte[]>() {
			@Override
			public void onResponse(byte[] response) {
				// The body is always decoded as UTF-8, whatever the response headers say.
				listener.requestSuccess(new String(response, StandardCharsets.UTF_8));
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.requestError(error);
			}
		});
	}

	/**
	 * clazz 为 String.class 时回调原始文本，否则用 fastjson 解析成 clazz；解析失败按请求失败回调。
	 */
	public static <T> void post(String uri, Context cx, final Class<T> clazz, RequestParams params, String tag,
			boolean tagged, final RequestJsonListener<T> listener) {
		// The tag is applied only when tagged is true.
		send(uri, cx, params, tagged ? tag : null, new Response.Listener<byte[]>() {
			@Override
			public void onResponse(byte[] response) {
				String text = new String(response, StandardCharsets.UTF_8);
				T result;
				try {
					// For String.class the text is only cast, not parsed. For other types a
					// fastjson error becomes requestError, and requestSuccess is skipped.
					result = clazz == String.class ? clazz.cast(text) : JSON.parseObject(text, clazz);
				} catch (Exception e) {
					listener.requestError(new VolleyError(e));
					return;
				}
				listener.requestSuccess(result);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.requestError(error);
			}
		});
	}

	private static void send(String uri, Context cx, RequestParams params, String tag,
			Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
		// Every url is rewritten here, so callers can pass the url as written in code.
		ByteArrayRequest request = new ByteArrayRequest(Request.Method.POST, serverUrl(uri), params, listener,
				errorListener);
		if (tag != null) {
			// A tag lets callers cancel the request through the queue.
			request.setTag(tag);
		}
		getRequestQueue(cx).add(request);
	}
}
