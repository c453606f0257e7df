/*
 * Hosts the weather screen: a two-tab pager of ActTodayWeather fragments (today's weather and life
 * indices) under a title fixed to 长沙市, with a background picked from the intent's "weather_bg"
 * key. initView attaches the pager adapter and the indicator. Each fragment the adapter creates
 * gets the indicator and the line view, so it can restyle the tabs and switch the line background.
 * Swipe-back is enabled, and opening the panel finishes the activity.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;

@SuppressLint("NewApi")
public class ActWeather extends ActBase {

	/**
	 * Tab titles; their count also sets the number of pages.
	 */
	private static final String[] weather_title = new String[] { "今日天气",
			"生活指数" };
	private TabPageIndicator indicator;
	private ViewPager pager;
	private LinearLayout mLayoutBg = null;
	private View mView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_tv_and_radio);
		initView();
		initTitle(false, false, "长沙市", this, "", 0);
		iv_Backup.setImageResource(R.drawable.backup);
		actTitle.setTextColor(Color.WHITE);
		Utils.SetEvent(this, getString(R.string.item_weather_code));
	}

	private void initView() {
		LinearLayout layout_title = getTitleLayout(this);
		if (layout_title != null) {
			// The title bar and the indicator lose their backgrounds so that mLayoutBg shows
			// through.
			layout_title.setBackground(null);
		}
		mLayoutBg = (LinearLayout) findViewById(R.id.layout_bg);
		mView = findViewById(R.id.act_view_line);
		// The line view is made visible; the fragments later change its background per tab.
		mView.setVisibility(View.VISIBLE);
		indicator = (TabPageIndicator) this
				.findViewById(R.id.tv_and_radio_indicator);
		indicator.setBackground(null);
		pager = (ViewPager) this
				.findViewById(R.id.tv_and_radio_indicator_pager);

		WeatherTabPageIndicatorAdapter adapter = new WeatherTabPageIndicatorAdapter(
				getSupportFragmentManager());
		pager.setAdapter(adapter);
		indicator.setViewPager(pager);

		// An absent or empty "weather_bg" falls back to the sunny background.
		String weather_bg = getIntent().getStringExtra("weather_bg");
		// Overcast-type keys (duoyun, yin, wu, mai) share one background, qing gets the sunny one,
		// the rain keys get the rain one and the snow keys the snow one. A non-empty key that
		// matches none of them leaves the layout background unchanged.
		if (!TextUtils.isEmpty(weather_bg)) {

			if (weather_bg.equals("duoyun") || weather_bg.equals("yin")
					|| weather_bg.equals("wu") || weather_bg.equals("mai")) {
				mLayoutBg.setBackgroundResource(R.drawable.weather_bg_yin);
			} else if (weather_bg.equals("qing")) {
				mLayoutBg.setBackgroundResource(R.drawable.weather_bg_qing);
			} else if (weather_bg.equals("xiaoyu")
					|| weather_bg.equals("zhongyu")
					|| weather_bg.equals("zhenyu")
					|| weather_bg.equals("dayu")
					|| weather_bg.equals("baoyu")
					|| weather_bg.equals("dongyu")
					|| weather_bg.equals("leizhenyu")) {
				mLayoutBg.setBackgroundResource(R.drawable.weather_bg_yu);
			} else if (weather_bg.equals("xiaoxue")
					|| weather_bg.equals("zhongxue")
					|| weather_bg.equals("baoxue")
					|| weather_bg.equals("zhenxue")
					|| weather_bg.equals("bingbao")
					|| weather_bg.equals("yujiaxue")
					|| weather_bg.equals("daxue")) {
				mLayoutBg.setBackgroundResource(R.drawable.weather_bg_xue);
			}
		} else {
			mLayoutBg.setBackgroundResource(R.drawable.weather_bg_qing);
		}
	}

	class WeatherTabPageIndicatorAdapter extends FragmentPagerAdapter {

		public WeatherTabPageIndicatorAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each page is a new ActTodayWeather that learns its position through "arg"; both
			// pages share this activity's indicator and line view.
			ActTodayWeather mTodayWeather = new ActTodayWeather();
			mTodayWeather.setIndicator(indicator);
			mTodayWeather.setmView(mView);
			Bundle bundle = new Bundle();
			bundle.putInt("arg", position);
			mTodayWeather.setArguments(bundle);
			return mTodayWeather;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside the titles array.
			return weather_title[position % weather_title.length];
		}

		@Override
		public int getCount() {
			return weather_title.length;
		}
	}

	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}

	@Override
	public void onPanelOpened() {

		// Closes the activity as soon as the swipe-back panel opens.
		finish();
	}
}
