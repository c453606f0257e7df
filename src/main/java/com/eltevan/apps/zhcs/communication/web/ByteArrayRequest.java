/*
 * A Volley request whose response is the raw body bytes. When the body is a RequestParams, the
 * constructor adds shared parameters (id, push id, platform, versions, a timestamp with its key,
 * network type, setup source and location) and takes its entity. getParams, getBodyContentType and
 * getBody then choose between a String body, that entity, or a Map sent as form parameters.
 * parseNetworkResponse accepts only status 200 with a non-empty body, and deliverResponse hands
 * the bytes to the listener.
 */
package com.eltevan.apps.zhcs.communication.web;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.utils.Utils;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * 以字节数组形式返回响应的请求，为RequestParams请求体附加公共参数
 * 
 */
class ByteArrayRequest extends Request<byte[]>
{

	private static String TAG = "ByteArrayRequest";

	private final Response.Listener<byte[]> mListener;

	private Object mPostBody = null;
	private HttpEntity httpEntity = null;

	public ByteArrayRequest(int post, String uri, Object postBody, Response.Listener<byte[]> listener, Response.ErrorListener errorListener)
	{
		super(post, uri, errorListener);
		this.mPostBody = postBody;
		this.mListener = listener;
		// String and Map bodies leave here untouched, so they also skip the retry policy set at
		// the end and keep Volley's default.
		if (null == this.mPostBody || !(this.mPostBody instanceof RequestParams))
		{
			return;
		}

		String deviceId = Utils.getDeviceID();
		MyActApplicationLike application = MyActApplicationLike.getInstance();
		String y0102 = "";
		if (!TextUtils.isEmpty(application.channelId))
		{
			y0102 = application.channelId;
		}
		else
		{
			y0102 = deviceId;
		}
		// A non-numeric value is replaced by channelId, even when channelId was the empty one that
		// caused the device id to be picked.
		if (!TextUtils.isDigitsOnly(y0102))
		{
			y0102 = application.channelId;
		}
        RequestParams params = (RequestParams) this.mPostBody;
        params.put("y0102", y0102);
		params.put("y0103", application.userPushId);//用户推送id
		params.put("y0105", "ANDROID");//设备类型.ANDROID或者IOS

		Log.i("volley", "y0102: " + y0102 + "y0103: " + application.userPushId);
		String appversion = "";
		try
		{
			// If the package lookup throws, appversion stays empty and is still sent.
			Context cx = TinkerManager.getApplication();
			PackageInfo pi = cx.getPackageManager().getPackageInfo(cx.getPackageName(), 0);
			appversion = pi.versionName;//软件版本
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String connectType = "";
		try
		{
			connectType = application.getCurrentNetworkType(); //网络类型
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
        params.put("appversion", appversion);
		long millions = System.currentTimeMillis();
		long lastMillions = application.getLastMillionsHttp();
		// Timestamps must not repeat: a request in the same millisecond as the last one, or an
		// earlier one, sends the stored time plus one, so last 1000 and now 1000 sends 1001.
		if (lastMillions == 0)
		{
			// The first request only records its time, since there is no earlier one to compare
			// with.
			application.setLastMillionsHttp(millions);
		}
		else
		{
			if (millions <= lastMillions)
			{
				millions = lastMillions + 1;
			}
			application.setLastMillionsHttp(millions);
		}
        params.put("timestamp", millions + "");//当前时间戳（毫秒），需要保证每次请求都不能重复！
        // The key is built from the same timestamp string and y0102 sent above, so the three must
        // be changed together.
        params.put("key", Utils.getGeneralKey(millions + "", "YOUR_GENERAL_KEY_SALT", y0102));//通用key

		// The entity that getBody and getBodyContentType use is taken at this point, after the
		// timestamp and key are set.
		this.httpEntity = params.getEntity();
        params.put("osversion", "android" + Build.VERSION.RELEASE);//系统版本
        params.put("appversion", appversion);//软件版本
        params.put("connecttype", connectType);

		String url = TinkerManager.getApplication().getString(R.string.item_setup_source);
		String setupsource = application.getSetupSource(url);
        params.put("setupsource", setupsource);

		//地理坐标位置
		String localprovince = application.getPrefString("localprovince", "");
		// An empty stored value is sent as the text 未知 rather than as an empty string.
		localprovince = TextUtils.isEmpty(localprovince) ? "未知" : localprovince;
		String localcity = application.getPrefString("localcity", "");
		localcity = TextUtils.isEmpty(localcity) ? "未知" : localcity;
		String localcounty = application.getPrefString("localcounty", "");
		localcounty = TextUtils.isEmpty(localcounty) ? "未知" : localcounty;

        params.put("localprovince", localprovince);
        params.put("localcity", localcity);
        params.put("localcounty", localcounty);
		// 30-second timeout, zero retries, backoff multiplier 1.0.
		DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(30 * 1000, 0, 1.0f);
		this.setRetryPolicy(defaultRetryPolicy);
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError
	{

		// Form parameters are returned only for a Map body with no entity; otherwise null, so they
		// are not encoded on top of another body.
		if (null == this.httpEntity)
		{
			if (mPostBody != null && mPostBody instanceof Map<?, ?>)
			{
				@SuppressWarnings("unchecked")
				Map<String, String> map = (Map<String, String>) mPostBody;
				return map;
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError
	{
		Map<String, String> headers = super.getHeaders();

		// Volley's default is an empty immutable map, so it is swapped for a HashMap that later
		// code can add to.
		if (headers == null || headers.equals(Collections.emptyMap()))
		{
			headers = new HashMap<String, String>();
		}

		return headers;
	}

	@Override
	public String getBodyContentType()
	{
		// Content type comes from the entity, a Map body gets Volley's default form type, and any
		// other body gets null.
		if (httpEntity != null)
		{
			return this.httpEntity.getContentType().getValue();
		}
		else
		{
			return mPostBody instanceof Map<?, ?> ? super.getBodyContentType() : null;
		}
	}

	@Override
	public byte[] getBody() throws AuthFailureError
	{

		// A String body takes priority and is sent as UTF-8; an empty string sends no body at all.
		if (mPostBody != null && mPostBody instanceof String)
		{
			String postBody = (String) mPostBody;
			if (postBody.length() == 0)
			{
				return null;
			}
			try
			{
				return postBody.getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}

		// The entity is written out in memory; an IOException makes the body null.
		if (null != this.httpEntity)
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try
			{
				this.httpEntity.writeTo(bos);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return null;
			}
			return bos.toByteArray();
		}
		else
		{
			return super.getBody();
		}
	}

	@Override
	protected Response<byte[]> parseNetworkResponse(NetworkResponse response)
	{
		// Non-200 status, a null body and a zero-length body all become the same VolleyError; only
		// success carries cache headers.
		if (response.statusCode != 200)
		{
			return Response.error(new VolleyError("操作失败"));
		}
		else
		{
			try
			{
				byte[] bytes = response.data;
				if (bytes == null)
				{
					return Response.error(new VolleyError("操作失败"));
				}
				else
				{
					if (bytes.length < 1)
					{
						return Response.error(new VolleyError("操作失败"));
					}
					else
					{
						return Response.success(bytes, HttpHeaderParser.parseCacheHeaders(response));
					}
				}
			}
			catch (Exception e)
			{
				return Response.error(new ParseError(e));
			}
		}

	}

	@Override
	protected void deliverResponse(byte[] response)
	{
		this.mListener.onResponse(response);
	}

}
