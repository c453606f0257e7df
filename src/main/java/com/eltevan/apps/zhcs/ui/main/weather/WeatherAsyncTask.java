/*
 * Fetches the weather for 长沙 with a Volley POST and hands the parsed WeatherEntry to a
 * WeatherCallBack. The caller builds the task with its callback and context, then calls
 * getWeatherInfo. The callback runs only when the response is non-empty and
 * WeatherHttpUtils.fromJson turns it into a non-null entry; errors are only printed.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.main.utils.WeatherHttpUtils;

/**
 * 请求
 */
public class WeatherAsyncTask {
	
	private WeatherCallBack mCallBack = null;
	private Context mContext;
	/**
	 * Last parsed entry, kept after the callback has been called.
	 */
	private WeatherEntry mWeather = null;
	/**
	 * 构造函数
	 */
	public WeatherAsyncTask(WeatherCallBack callback, Context context) {
		mCallBack = callback;
		this.mContext = context;
	}
	/**
	 * 请求获取天气预报
	 */
	public void getWeatherInfo() {
    	RequestParams requestParams = new RequestParams();
    	// The city is fixed, and the server action name is formatted into the endpoint path.
    	requestParams.put("weathercity", "长沙");
    	String url = String.format("https://city-server.example/csserver/%s.action", "SearchWeatherByCity");
    	VolleyRequest.post(mContext,url, String.class, requestParams, new RequestJsonListener<String>() {
    		
    		@Override
    		public void requestSuccess(String json) {
    			if(!TextUtils.isEmpty(json)) {
    				mWeather = WeatherHttpUtils.fromJson(json);
    				if (null != mWeather) {
						mCallBack.updateWeatherView(mWeather);
					}
    			}
    		}
    		
    		@Override
    		public void requestError(VolleyError error) {
    			// Errors only go to standard output; the callback is not invoked.
    			System.out.println(error.toString());
    		}
    	});
	}

	/**
	 * 回调，用于更新返回的最新的Weather
	 */
	public interface WeatherCallBack {
		/**
		 * Runs when a parsed entry arrives; callers read the first of its results.
		 */
		void updateWeatherView(WeatherEntry weather);
	}
}
