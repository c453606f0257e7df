/*
 * Grid adapter for the coming forecast days. Given a list whose first entry is today, it drops
 * that entry and shows one cell per remaining day, with date, weather icon, weather text,
 * temperature and wind. Cells are inflated from the application context and reused, and the icon
 * comes from WeatherUtils.getWeatherBg.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

public class TodayWeatherApapter extends BaseAdapter {

	/**
	 * The caller's own list, not a copy, so the removal in the constructor also shortens the
	 * caller's list.
	 */
	public List<Weather_data> mWeatherList = null;
	public TodayWeatherApapter(List<Weather_data> weatherList) {
		mWeatherList = weatherList;
		// Dropping today leaves only later days; with four days passed in, three cells remain. The
		// list must not be empty.
		mWeatherList.remove(0);
	}
	
	@Override
	public int getCount() {
		return mWeatherList.size();
	}

	@Override
	public Object getItem(int position) {
		return mWeatherList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			convertView = LayoutInflater.from(TinkerManager.getApplication().getApplicationContext()).inflate(R.layout.act_today_weather_item, parent,false);
		}
		
		TextView today_week = BaseViewHolder.get(convertView, R.id.today_week);
		ImageView today_weather_ico = BaseViewHolder.get(convertView, R.id.today_weather_ico);
		TextView today_weather = BaseViewHolder.get(convertView, R.id.today_weather);
		TextView today_weather_temperature = BaseViewHolder.get(convertView, R.id.today_weather_temperature);
		TextView today_weather_wind = BaseViewHolder.get(convertView, R.id.today_weather_wind);
		
		today_week.setText(mWeatherList.get(position).getDate());
		// getWeatherBg is called with false, as for the main icon, and only the first resource of
		// the returned array is used.
		int[] res = WeatherUtils.getWeatherBg(false, mWeatherList.get(position));
		// Set as the background, unlike the main icon. An empty array or a zero resource falls back
		// to the default icon.
		today_weather_ico.setBackgroundResource(res.length > 0 && res[0] != 0 ? res[0] : R.drawable.default_icon);
		today_weather.setText(mWeatherList.get(position).getWeather());
		today_weather_temperature.setText(mWeatherList.get(position).getTemperature());
		today_weather_wind.setText(mWeatherList.get(position).getWind());
		
		return convertView;
	}

}
