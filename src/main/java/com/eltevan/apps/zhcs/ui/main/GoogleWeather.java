/*
 * Activity showing a four-day forecast for one fixed city. onCreate sets up the shared ImageLoader
 * and title buttons, and init starts getWeatherInfo when the network is up. getWeatherInfo shows a
 * loading dialog and runs WeatherAsyncTask. Its callback keeps the first four daily entries in
 * listResult, derives the header temperature, update text, PM2.5 band and background image, then
 * binds WeatherApapter and highlights row 0. Tapping a row redraws the header from that day and
 * moves the adapter's highlight; the refresh button repeats the request.
 */
package com.eltevan.apps.zhcs.ui.main;

import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.LoadingFragment;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.utils.Result;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherEntry;
import com.eltevan.apps.zhcs.ui.main.utils.WeatherAsyncTask;
import com.eltevan.apps.zhcs.ui.main.utils.WeatherUtils;
import com.eltevan.apps.zhcs.ui.main.weather.Weather_data;
import com.eltevan.apps.zhcs.utils.Utils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class GoogleWeather extends ActActivity implements AdapterView.OnItemClickListener {
	private TextView mTvCity = null;
	private TextView mTvUpdateTime = null;
	private TextView mTvCurrentWenDu = null;
	private TextView mTvWeatheru = null;
	private TextView mTvPm2_5 = null;
	private ListView mListView = null;
	private List<Weather_data> listResult = null;
	private int mPm25;
	private LoadingFragment dialog = null;
	private ImageView mWeahterBg = null;
	private TextView tvZuiDi = null;
	/**
	 * Set when a request starts and cleared in its callback; only init checks it.
	 */
	private boolean isRequest = false;
	public ImageLoader loader;
	private DisplayImageOptions options;
	private WeatherApapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_home_weather);
		init();
		// 取得缓存
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
		// The default weather icon stands in while loading, for an empty URL and on failure;
		// images are cached in memory and on disk without scaling.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.act_weather_default_ico)
				.showImageForEmptyUri(R.drawable.act_weather_default_ico)
				.showImageOnFail(R.drawable.act_weather_default_ico)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		loader = ImageLoader.getInstance();
		setTitleRight(R.drawable.act_refresh,"");
		setTitleMid("天气预报");
		setTitleLeft(R.drawable.backup,"");
		Utils.SetEvent(this, getString(R.string.item_weather_code));
	}

	private void init() {
		mWeahterBg = (ImageView) findViewById(R.id.act_home_weather_bg);
		mTvCity = (TextView) findViewById(R.id.act_home_weather_city);
		mTvUpdateTime = (TextView) findViewById(R.id.act_home_weather_update);
		mTvCurrentWenDu = (TextView) findViewById(R.id.dqds);
		mTvWeatheru = (TextView) findViewById(R.id.tianqi);
		mTvPm2_5 = (TextView) findViewById(R.id.pm_2_5);
		tvZuiDi = (TextView) findViewById(R.id.act_weather_zuidi);
		mListView = (ListView) findViewById(R.id.grid_view);
		mListView.setOnItemClickListener(this);

		mTvCity.setText("长沙市");
		// With no network only a toast is shown, so no adapter is ever set and the list stays
		// empty.
		if (MyActApplicationLike.getInstance().hasNetWork()) {
			if (!isRequest) {
				getWeatherInfo();
			}

		} else {
			Toast.makeText(GoogleWeather.this, "无网络链接", Toast.LENGTH_LONG)
					.show();
		}
	}

	private void getWeatherInfo() {
		dialog = new LoadingFragment();
		dialog.setMsg("正在获取数据...");
		dialog.show(getSupportFragmentManager(), "Loading");
		isRequest = true;
		new WeatherAsyncTask(new WeatherAsyncTask.WeatherCallBack() {

			@Override
			public void updateWeatherView(WeatherEntry result) {
				if (dialog != null) {
					dialog.dismiss();
				}
				isRequest = false;
				// A new list is made even when result is null; an adapter from an earlier load
				// reads this field, so it then refers to the empty list.
				listResult = new ArrayList<Weather_data>();
				if (result != null) {
					Result res = result.getResults().get(0);

					// Takes exactly four days, so weather_data must hold at least four entries or
					// get throws IndexOutOfBoundsException.
					for (int i = 0; i < 4; i++) {
						if (i == 0) {
							// An empty pm25 string counts as 75, which falls in the 空气良 band; a
							// null or non-numeric value throws NumberFormatException.
							mPm25 = "".equals(res.getPm25()) ? 75 : Integer
									.valueOf(res.getPm25());
						}
						listResult.add(res.getWeather_data().get(i));
					}

					// Both header texts are cut from day 0's date string, which must be at least
					// 16 characters long. For a 20-character date, the temperature is characters
					// 14 to 17, and the update text drops the last two characters before "° )" is
					// appended.
					String str = listResult.get(0).getDate();
					mTvUpdateTime.setText(str.substring(0, str.length() - 2)
							+ "°" + " " + ")");
					mTvCurrentWenDu.setText(str.substring(14,
							str.length() - 2) + "°");
					tvZuiDi.setVisibility(View.GONE);
					mTvWeatheru.setText(listResult.get(0).getWeather());
					// The image file name comes from WeatherUtils.getWeatherName applied to the
					// day's picture URL.
					String url = String.format("http://www.city-service.example:8686/server/images/img/weather/%s.png",
							WeatherUtils.getWeatherName(listResult.get(0)
									.getDayPictureUrl()));
					loader.displayImage(url, mWeahterBg, options);
					String pm2_5Str = "";
					// Upper bounds are inclusive. For example, 120 passes the 50 and 100 checks
					// and stops at 150, giving "PM120 空气轻度污染".
					if (mPm25 <= 50) {
						pm2_5Str = "空气优";
					} else if (mPm25 <= 100) {
						pm2_5Str = "空气良";
					} else if (mPm25 <= 150) {
						pm2_5Str = "空气轻度污染";
					} else if (mPm25 <= 200) {
						pm2_5Str = "空气中度污染";
					} else if (mPm25 <= 300) {
						pm2_5Str = "空气重度污染";
					} else {
						pm2_5Str = "空气严重污染";
					}

					mTvPm2_5.setText("PM" + mPm25 + " " + pm2_5Str);

					adapter = new WeatherApapter();
					mListView.setDivider(null);
					mListView.setAdapter(adapter);
					// Deferred with post so it runs after the list has handled the new adapter. It
					// colours the first child with the same value the adapter uses for a selected
					// row.
					mListView.post(new Runnable() {
						@SuppressLint("ResourceAsColor")
						@Override
						public void run() {
							View view = mListView.getChildAt(0);
							view.setBackgroundColor(0x6094ddff);
							view.setSelected(true);
							mListView.setItemChecked(0, true);
						}
					});
				}

			}
		})
				.execute(
						new String[] { "长沙" });
	}

	private class WeatherApapter extends BaseAdapter {
		/**
		 * -1 means no row is highlighted; onItemClick sets it to the tapped position.
		 */
		private int selectItem = -1;

		@Override
		public int getCount() {
			return listResult.size();
		}

		@Override
		public Object getItem(int position) {
			return listResult.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(MyActApplicationLike.getContext())
						.inflate(R.layout.act_home_weather_item, parent, false);
			}
			final ImageView imgTianQi = BaseViewHolder.get(convertView,
					R.id.week_tianqi);
			final TextView tvWenDu = BaseViewHolder.get(convertView, R.id.zgwd);
			final TextView tvZdwd = BaseViewHolder.get(convertView, R.id.zdwd);
			final TextView tvWeek = BaseViewHolder.get(convertView,
					R.id.week_date);
			Weather_data data = listResult.get(position);
			final int[] resoure = WeatherUtils.getWeatherBg(data);
			imgTianQi
					.setImageResource(resoure.length > 0 && resoure[0] != 0 ? resoure[0]
							: R.drawable.default_icon);
			String str = listResult.get(position).getTemperature();
			// Row 0 shows only the first two characters of its date followed by 今天; other rows
			// show the full date.
			if (position == 0) {
				tvWeek.setText(listResult.get(position).getDate()
						.substring(0, 2)
						+ " "
						+ "今天");
			} else {
				tvWeek.setText(listResult.get(position).getDate());
			}

			// For a temperature such as "30 ~ 22C", the first text is "30" (first two characters)
			// and the second is "22" (between the last "~" and the final character).
			tvWenDu.setText(str.substring(0, 2).trim());
			tvZdwd.setText(str.substring(str.lastIndexOf("~") + 1,
					str.length() - 1).trim());
			// Rows are recycled, so the background is set in both branches to stop a reused row
			// keeping an old highlight.
			if (position == selectItem) {
				convertView.setBackgroundColor(0x6094ddff);
			} else {
				convertView.setBackgroundColor(0x00000000);
			}
			return convertView;
		}

		public void setSelectItem(int selectItem1) {
			selectItem = selectItem1;
		}
	}

	@Override
	protected void onLeftTitleClick() {
		super.onLeftTitleClick();
		this.finish();
	}

	@Override
	protected void onRightTITLEClick() {
		super.onRightTITLEClick();
		// Unlike init, this does not check isRequest before starting a new request.
		getWeatherInfo();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Weather_data data = (Weather_data) ((Adapter) parent.getAdapter())
				.getItem(position);
		if (data != null) {
			// Row 0 takes its header temperature from the date string, as on load. Other rows show
			// the high with "/" and reveal the low label; "30 ~ 22C" gives "30/" and "22°".
			if (position == 0) {
				String strDay = data.getDate();
				mTvCurrentWenDu
						.setText(strDay.substring(14, strDay.length() - 2)
								+ "°");
				tvZuiDi.setVisibility(View.GONE);
			} else {
				String strTemperature = data.getTemperature();
				mTvCurrentWenDu.setText(strTemperature.substring(0, 2).trim()
						+ "/");
				tvZuiDi.setVisibility(View.VISIBLE);
				tvZuiDi.setText(strTemperature.substring(strTemperature
						.lastIndexOf("~") + 1, strTemperature.length() - 1)
						.trim() + "°".trim());
			}
			mTvWeatheru.setText(data.getWeather());
			String url = String.format("http://www.city-service.example:8686/server/images/img/weather/%s.png",
					WeatherUtils.getWeatherName(data.getDayPictureUrl()));
			loader.displayImage(url, mWeahterBg, options);
			// notifyDataSetInvalidated makes the list rebuild its rows, so getView repaints the
			// highlight on the tapped position.
			adapter.setSelectItem(position);
			adapter.notifyDataSetInvalidated();
		}
	}
}
