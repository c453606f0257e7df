/*
 * Shows one of two weather pages, chosen by the "arg" integer in its arguments: page 0 fills the
 * current-weather panel (date, weekday, temperature, icon, wind, PM2.5 gauge and a grid of
 * forecast days), and page 1 fills the dressing-index panel and its list. setContentView must
 * inflate rootView before initView binds views from it. initView also restyles the two tabs of the
 * indicator given by setIndicator, and it starts getWeatherInfo when the network is available. The
 * WeatherAsyncTask callback then hides the other panel and fills this page's panel. setIndicator
 * and setmView must be called before initView, because it uses both fields directly.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.utils.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("ResourceAsColor")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ActTodayWeather extends BaseFragment {

	/**
	 * Shared tab strip; initView registers the page listener on it and restyles its first two
	 * tabs.
	 */
	private TabPageIndicator indicator = null;

	private TextView mCurrent_temperature = null;// 当前温度
	private TextView mCurrent_weather_info = null;// 天气情况
	private ImageView mCurrent_weather_ico = null;// 图片
	private TextView mCurrent_weather_range = null;// 温度范围
	private TextView mCurrent_weather_info_fengsu = null;// 风力

	private MySeekBar mProgresss = null;// PM2.5
	private TextView mPm_value = null;// PM2.5值

	private GridView gv_weather_info = null;// 未来三天天气情况
	/**
	 * Set before a request and cleared only in the success callback, so initView starts no second
	 * request while one is pending.
	 */
	private boolean isRequest = false;// 是否正在请求数据

	/**
	 * Forecast days copied from the first result; index 0 is today.
	 */
	private List<Weather_data> listResult = null;

	private com.eltevan.apps.zhcs.ui.main.adapter.TodayWeatherApapter mApapter = null;

	private ListView mHomeListView = null;

	private LinearLayout mTodayWeatherInfo = null;
	private LinearLayout mDressingIndexInfo = null;
	/**
	 * Page index read from the "arg" argument; 0 selects the today panel and 1 the dressing panel.
	 */
	private int position = 0;
	private TextView mDressingDate = null;
	private TextView mDressing_week = null;
	private TextView mDressingTemperatur = null;
	private TextView mDressingWeather = null;
	
	private TextView mWeather_date = null;
	private TextView weather_pm_status = null;
	private TextView mWeather_week = null;
	/**
	 * Today's date as yyyy-MM-dd, shown by setDate.
	 */
	private String dateNowStr = null;
	private Date today = null;
	/**
	 * Chinese weekday name, computed lazily by getTodayWeek from today.
	 */
	private String mWeek = null;
	/**
	 * PM2.5 reading from the result, or 75 when the result gives an empty string.
	 */
	private int mPm25 = 0;
	
	/**
	 * View supplied by the activity whose background follows the selected tab.
	 */
	private View mView = null;
	
	public void setIndicator(TabPageIndicator indicator) {
		this.indicator = indicator;
	}
	
	

	public void setmView(View mView) {
		this.mView = mView;
	}



	@Override
	public void setContentView(ViewGroup container) {
		rootView = mInflater.inflate(R.layout.act_today_weaher, container,
				false);
	}

	@Override
	public void initView() {

		// getArguments must hold "arg"; ActWeather puts the pager position there.
		position = getArguments().getInt("arg");
		today = new Date();
		// Captured once, so the shown date and weekday are those of the moment the view was built.
		dateNowStr = (new SimpleDateFormat("yyyy-MM-dd")).format(today);// 获取当前时间

		mTodayWeatherInfo = (LinearLayout) rootView
				.findViewById(R.id.act_today_weather);
		mDressingIndexInfo = (LinearLayout) rootView
				.findViewById(R.id.lv_layout);
		
		mHomeListView = (ListView) rootView.findViewById(R.id.lv_dressing_index);
		
		mWeather_date = (TextView) rootView.findViewById(R.id.weather_date);
		mWeather_week = (TextView) rootView.findViewById(R.id.weather_week);
		
		mCurrent_temperature = (TextView) rootView
				.findViewById(R.id.current_temperature);
		mCurrent_weather_ico = (ImageView) rootView
				.findViewById(R.id.current_weather_ico);
		mCurrent_weather_info = (TextView) rootView
				.findViewById(R.id.current_weather_info);
		mCurrent_weather_range = (TextView) rootView
				.findViewById(R.id.current_weather_range);
		mCurrent_weather_info_fengsu = (TextView) rootView
				.findViewById(R.id.current_weather_info_fengsu);
		
		mPm_value = (TextView) rootView.findViewById(R.id.pm_value);
		weather_pm_status = (TextView) rootView.findViewById(R.id.weather_pm_status);
		
		mProgresss = (MySeekBar) rootView.findViewById(R.id.progresss);
		gv_weather_info = (GridView) rootView
				.findViewById(R.id.gv_three_weather_info);

		
		// A transparent selector removes the default press highlight on grid and list items.
		gv_weather_info.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mHomeListView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		mDressingDate = (TextView) rootView.findViewById(R.id.dressing_date);
		mDressing_week = (TextView) rootView.findViewById(R.id.dressing_week);
		mDressingTemperatur = (TextView) rootView
				.findViewById(R.id.dressing_temperatur);
		mDressingWeather = (TextView) rootView
				.findViewById(R.id.dressing_weather);
		
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				// Tab 0 gets the today line background and tab 1 the dressing-index one; any other
				// position leaves it unchanged.
				switch (arg0) {
				case 0:
					mView.setBackgroundResource(R.drawable.weather_line_today);
					break;
				case 1:
					mView.setBackgroundResource(R.drawable.weather_dressing_index);
					break;

				default:
					break;
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		// Clears the tab backgrounds and applies the weather tab text style, which needs the
		// indicator to have at least two tabs whose views are TextViews.
		indicator.getCurrView(0).setBackground(null);
		indicator.getCurrView(1).setBackground(null);
		TextView currTextView = (TextView) indicator.getCurrView(0);
		TextView currTextView1 = (TextView) indicator.getCurrView(1);
		currTextView.setTextAppearance(getActivity(), R.style.weather_tab_text);
		currTextView1.setTextAppearance(getActivity(), R.style.weather_tab_text);
		// Without a network only a toast is shown, and no request is made.
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			if (!isRequest) {
				getWeatherInfo();// 获取天气预报
			}
		} else {
			Toast.makeText(getActivity(), "无网络链接", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 请求天气预报
	 */
	private void getWeatherInfo() {

		// Marked before the call so a repeated initView does not issue a parallel request.
		isRequest = true;
		WeatherAsyncTask task = new WeatherAsyncTask(
				new WeatherAsyncTask.WeatherCallBack() {
					@Override
					public void updateWeatherView(WeatherEntry weather) {

						isRequest = false;
						// Only the panel for this fragment's page is made visible and filled;
						// other positions do nothing.
						switch (position) {
						case 0:
							mTodayWeatherInfo.setVisibility(View.VISIBLE);
							mDressingIndexInfo.setVisibility(View.GONE);
							setTodayWeatherInfo(weather);
							break;
						case 1:

							// The dressing page reads only the first result and that result's
							// first forecast day.
							Result result = weather.getResults().get(0);

							mTodayWeatherInfo.setVisibility(View.GONE);
							mDressingIndexInfo.setVisibility(View.VISIBLE);
							mDressingDate.setText(weather.getDate());
							// The weekday is computed once and reused on later callbacks.
							if (mWeek == null) {
								getTodayWeek();// 获取当前星期
							}
							mDressing_week.setText(mWeek);// 设置当前星期
							mDressingTemperatur.setText(result
									.getWeather_data().get(0).getTemperature());
							mDressingWeather.setText(result.getWeather_data()
									.get(0).getWeather());
							// The dressing list shows the index entries of the first result.
							mHomeListView.setAdapter(new com.eltevan.apps.zhcs.ui.main.adapter.DressingIndexAdapter(
									result.getIndex()));
							
							
							
							
							break;
						}

					}

				}, getActivity());
		task.getWeatherInfo();
	}

	/**
	 * 计算给定日期是星期几
	 */
	public static int getWeek(Date date) {

		// Calendar.DAY_OF_WEEK returns 1 for Sunday up to 7 for Saturday, in the default time
		// zone.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		return week;
	}

	private void setDate() {
		mWeather_date.setText(dateNowStr);

		getTodayWeek();

		mWeather_week.setText(mWeek);
	}

	/**
	 * Maps today's weekday number to its Chinese name; for example, a Wednesday gives 4 and 星期三.
	 * today must already be set by initView.
	 */
	private void getTodayWeek() {
		Integer mWeek_num = getWeek(today);

		switch (mWeek_num) {
		case 1:
			mWeek = "星期日";
			break;
		case 2:
			mWeek = "星期一";
			break;
		case 3:
			mWeek = "星期二";
			break;
		case 4:
			mWeek = "星期三";
			break;
		case 5:
			mWeek = "星期四";
			break;
		case 6:
			mWeek = "星期五";
			break;
		case 7:
			mWeek = "星期六";
			break;
		}
	}

	/**
	 * 获取到天气预报之后,设置 天气预报信息
	 */
	private void setTodayWeatherInfo(WeatherEntry mWeather) {

		// The date and weekday are shown even when the entry is null.
		setDate();
		listResult = new ArrayList<Weather_data>();
		// 未来天气情况
		if (mWeather != null) {
			Result result = mWeather.getResults().get(0);
			// PM2.5和当前天气
			if (result != null) {
				
				// Copies the first four forecast days, so the result is expected to hold at least
				// four. PM2.5 is read once, on the first pass.
				for (int i = 0; i < 4; i++) {
					if (i == 0) {
						mPm25 = "".equals(result.getPm25()) ? 75 : Integer.valueOf(result.getPm25());
					}

					listResult.add(result.getWeather_data().get(i));
				}
				// The current temperature is cut from today's date string, from index 14 up to two
				// characters before the end, and a degree sign is appended.
				String date = listResult.get(0).getDate();
				mCurrent_temperature.setText(date.substring(14,
						date.length() - 2) + "°");// 当前温度
				mCurrent_weather_info.setText(listResult.get(0).getWeather());// 当前天气情况
				mCurrent_weather_range.setText(listResult.get(0)
						.getTemperature());// 当前温度范围
				
				int[] res = WeatherUtils.getWeatherBg(false,
						listResult.get(0));
				// An empty icon array or a zero resource falls back to the default icon.
				mCurrent_weather_ico
						.setImageResource(res.length > 0 && res[0] != 0 ? res[0]
								: R.drawable.default_icon);// 当前天气图标
				
				mCurrent_weather_info_fengsu.setText(listResult.get(0).getWind());// 当前天气风力
				
				mProgresss.setProgress(mPm25);// 当前PM2.5的指针
				mPm_value.setText(String.valueOf(mPm25));// 当前PM2.5的值
				
				String pm_status = "";
				// Bands: up to 50 is 优, up to 100 良, up to 150 轻度污染, up to 200 中度污染, up to 300
				// 重度污染, and above that 严重污染. For example, the fallback 75 shows 良.
				if (mPm25 <= 50) {
					pm_status = "优";
				} else if (mPm25 <= 100) {
					pm_status = "良";
				} else if (mPm25 <= 150) {
					pm_status = "轻度污染";
				} else if (mPm25 <= 200) {
					pm_status = "中度污染";
				} else if (mPm25 <= 300) {
					pm_status = "重度污染";
				} else {
					pm_status = "严重污染";
				}
				
				weather_pm_status.setText(pm_status);
				// 未来三天天气情况
				mApapter = new com.eltevan.apps.zhcs.ui.main.adapter.TodayWeatherApapter(listResult);
				gv_weather_info.setAdapter(mApapter);
			}
		}
	}

	/**
	 * Nothing to bind here; all data arrives through the weather callback.
	 */
	@Override
	public void bindData() {

	}

}
