/*
 * Fetches weather off the main thread. doInBackground builds a URL from the first argument,
 * downloads JSON through WeatherHttpUtils, parses it and loads the day and night images.
 * onPostExecute then hands the entry, or null, to the WeatherCallBack on the UI thread.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.ui.main.weather.WeatherEntry;
import com.eltevan.apps.zhcs.ui.main.weather.Weather_data;

/**
 * 天气task异步操作
 */
public class WeatherAsyncTask extends AsyncTask<String, Void, WeatherEntry> {

	private WeatherCallBack mCallBack = null;

	public WeatherAsyncTask(WeatherCallBack callBack) {
		this.mCallBack = callBack;
	}

	@Override
	protected WeatherEntry doInBackground(String... params) {
		// 获取query参数
		String url = WeatherHttpUtils.getURl(params[0]);
		// 联网获取json
		String json = WeatherHttpUtils.getJsonStr(url);
		// Stays null when the download returns an empty string, and the callback then receives
		// null.
		WeatherEntry weather = null;
		if (!TextUtils.isEmpty(json)) {
			weather = WeatherHttpUtils.fromJson(json);
			// 赋值图片属性
			if (weather != null && weather.getResults() != null) {
				// Images are loaded for the first three weather_data entries of the first result
				// only.
				Result result = weather.getResults().get(0);
				for (int i = 0; i < 3; i++) {
					Weather_data weather_data = result.getWeather_data().get(i);
					weather_data.setDayPicture(WeatherHttpUtils
							.getImage(weather_data.getDayPictureUrl()));
					weather_data.setNightPicture(WeatherHttpUtils
							.getImage(weather_data.getNightPictureUrl()));
				}
			}
			return weather;
		}
		return weather;
	}

	@Override
	protected void onPostExecute(WeatherEntry result) {
		mCallBack.updateWeatherView(result);
	}

	public interface WeatherCallBack {
		public void updateWeatherView(WeatherEntry result);
	}
}
