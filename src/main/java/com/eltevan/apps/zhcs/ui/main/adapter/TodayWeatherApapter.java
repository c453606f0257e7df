/*
 * List rows for Weather_data entries, each showing the date, an icon from
 * WeatherUtils.getWeatherBg, the weather text, the temperature and the wind.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherUtils;
import com.eltevan.apps.zhcs.ui.main.weather.Weather_data;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

public class TodayWeatherApapter extends BaseAdapter {
	/**
	 * This is the list passed in by the caller, not a copy, and it is public.
	 */
	public List<Weather_data> mWeatherList = null;

	public TodayWeatherApapter(List<Weather_data> weatherList) {
		this.mWeatherList = weatherList;
		// The first entry is removed from the caller's own list, so rows start at the second entry
		// and the caller's list is shortened too. An empty list makes remove(0) throw
		// IndexOutOfBoundsException.
		this.mWeatherList.remove(0);

	}

	@Override
	public int getCount() {
		return mWeatherList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return mWeatherList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		View v = arg1;
		if (v == null) {
			// Inflation uses the application context from TinkerManager, not the parent's context.
			v = LayoutInflater.from(TinkerManager.getApplication().getApplicationContext()).inflate(
					R.layout.act_today_weather_item, arg2, false);
		}

		TextView weatherWeek = (TextView) BaseViewHolder.get(v, R.id.today_week);
		ImageView weatherIcon = (ImageView) BaseViewHolder.get(v, R.id.today_weather_ico);
		TextView weather = (TextView) BaseViewHolder.get(v, R.id.today_weather);
		TextView temperature = (TextView) BaseViewHolder.get(v, R.id.today_weather_temperature);
		TextView windView = (TextView) BaseViewHolder.get(v, R.id.today_weather_wind);

		weatherWeek.setText(mWeatherList.get(arg0).getDate());
		int[] weatherIcons = WeatherUtils.getWeatherBg(false, mWeatherList.get(arg0));
		// Only the first icon is used. An empty array or a zero resource falls back to default_icon.
		weatherIcon.setBackgroundResource(weatherIcons.length > 0 && weatherIcons[0] != 0 ? weatherIcons[0] : R.drawable.default_icon);
		weather.setText(mWeatherList.get(arg0).getWeather());
		temperature.setText(mWeatherList.get(arg0).getTemperature());
		windView.setText(mWeatherList.get(arg0).getWind());

		return v;
	}

}
