/*
 * Runs one HTTP request off the UI thread and hands the reply to a caller-supplied callback on the
 * UI thread. A caller first configures the task with setCallBack (context, callback, URL, request
 * mode, optional target class, type tag), then executes it with a parameter list as the first
 * argument. doInBackground checks connectivity, triggers onProgressUpdate to show a waiting
 * dialog, and delegates the request to the CommonImpl singleton according to the mode string.
 * onPostExecute closes the dialog, tries to parse the JSON reply into the target class with Gson,
 * and passes the result, the shared Message and the type tag to the callback.
 */
package com.eltevan.apps.zhcs.update.net;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.update.constant.StaticData;
import com.eltevan.apps.zhcs.update.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 界面请求数据异步线程
 */
public class AsyncDataLoading<T> extends AsyncTask<Object, Void, Object> {

	// 请求的URL地址
	private String requestUrl;

	private Context mContext;
	protected CustomProgressDialog mLoading;
	private List<NameValuePair> paramsList = null;
	/**
	 * When non-null, onPostExecute tries to turn the response string into an instance of this
	 * class; when null the raw string is delivered.
	 */
	private Class<T> cls;
	private Class<T> requestBean;
	public static final int MESSAGECODE = 0;
	public static final int EXCEPTION = 1;
	/**
	 * Compared against the Api request-mode constants in doInBackground; a value matching none of
	 * them leaves the result null.
	 */
	private String getWay = "GET";
	private Message msg = new Message();
	private ICallBackData callBack = null;
	private boolean showWaitingFlag = true;
	private String showMessage = "数据加载中......";
	/**
	 * Passed back unchanged to handleData, so one callback can tell several requests apart.
	 */
	private int type;

	@Override
	protected Object doInBackground(Object... params) {
		if (params != null) {
			if (params.length >= 1) {
				// The first execute argument must be a List of NameValuePair, and later arguments
				// are ignored; with no arguments an empty list is used, so the logging loop and
				// the CommonImpl calls still get a list.
				paramsList = (List<NameValuePair>) params[0];
			} else {
				paramsList = new ArrayList<NameValuePair>();
			}

		}

		// 判断是否可以访问网络，
		boolean isOk = NetworkUtil.isNetworkConnected(mContext);
		// Without a network the task returns a serialized RequestError JSON string instead of
		// null, so callers with a target class still receive something to parse.
		if (!isOk) {
			return new Gson().toJson(new RequestError(StaticData.CODE_FAILED,
					"无可用网络"));
		}
		// Makes onProgressUpdate run on the UI thread, where the waiting dialog is created; this
		// only happens once the network check has passed.
		publishProgress();

		String result = null;
		CommonImpl common = CommonImpl.getInstance();

		// 输出请求URL
		Log.d("AsyncDataLoading", requestUrl);
		// 输出请求参数
		for (int i = 0; i < paramsList.size(); i++) {
			Log.d("AsyncDataLoading--", paramsList.get(i).getName() + "---"
					+ paramsList.get(i).getValue());
		}

		if (getWay.equals(Api.REQUEST_GET)) {
			// get请求
			result = common.getStringGet(requestUrl, paramsList);

		} else if (getWay.equals(Api.REQUEST_POST)) {
			// post请求
			result = common.getStringPost(requestUrl, paramsList);
		} else if (getWay.equals(Api.REQUEST_JSON)) {

			result = common.getStringPost_json(requestUrl, paramsList);

		} else if (getWay.equals(Api.REQUEST_JSONARRAY)) {

			result = common.getStringPost_jsonArray(requestUrl, paramsList);

		}
		if (result != null) {

			int i = 0;
			while (i <= result.length() / 1000) {
				i++;
				if (i * 1000 > result.length()) {
					result.length();
				}
				Log.d("result", result);
			}

		}
		return result;

	}

	@Override
	protected void onPostExecute(Object result) {
		Log.d("AsyncDataLoading", "result:   " + result);
		if (showWaitingFlag) {
			if (mLoading != null && mLoading.isShowing()) {
				mLoading.dismiss();
			}

		}

		// 此处回调Message
		if (result != null) {
			try {

				// 指定了目标类型时将结果解析为对象
				if (cls != null) {
					Gson gson = new Gson();
					try {
						// If parsing fails, result stays the raw string, so the callback may
						// receive either a parsed object or a String.
						result = gson.fromJson((String) result, cls);
					} catch (Exception e) {
						// 解析失败时继续往下执行
					}

				}

				if (callBack != null) {
					callBack.handleData(msg, result, type);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
				Log.d("AsyncDataLoading", "ex:   " + ex.getMessage());
			}
		} else {
			// A null result still reaches the callback, unparsed, with the same Message and type.
			if (callBack != null) {
				callBack.handleData(msg, result, type);
			}
		}

	}

	@Override
	protected void onProgressUpdate(Void... values) {

		if (showWaitingFlag) {
			if (mContext != null) {
				if (showWaitingFlag) {
					// The context is cast to Activity, so with the waiting dialog enabled the
					// context given to setCallBack must be an Activity.
					Activity mActivity = (Activity) mContext;
					if (!mActivity.isFinishing()) {
						mLoading = getDialog(mActivity);
						mLoading.showProgressDialog(mContext, showMessage);
					}
				}
			}
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	private CustomProgressDialog getDialog(Activity mActivity) {
		CustomProgressDialog mProgressDialog = new CustomProgressDialog();
		return mProgressDialog;
	}

	public void setCallBack(Context mContext, ICallBackData callBack,
			String requestUrl, String getWay, Class<T> cls, int type) {
		this.mContext = mContext;
		this.callBack = callBack;
		this.type = type;
		this.cls = cls;
		this.getWay = getWay;
		this.requestUrl = requestUrl;
	}

	public void setCallBack(Context mContext, ICallBackData callBack,
			String requestUrl, String getWay, Class<T> cls, int type,
			boolean showWaitingFlag) {
		this.mContext = mContext;
		this.callBack = callBack;
		this.type = type;
		this.cls = cls;
		this.getWay = getWay;
		this.requestUrl = requestUrl;
		this.showWaitingFlag = showWaitingFlag;
	}

	/**
	 * 要求调用数据的activity实现此方法，我这里回调一个COde和object
	 */
	public interface ICallBackData {
		public void handleData(Message msg, Object result, int type);
	}

}
