/*
 * Shows one metro station: its name as the title, a Baidu map centred on it, and up to four rows
 * of names with first and last times. onCreate reads the line number, stop name and coordinate
 * strings from the intent extras and posts message 1. Message 1 starts ThreadGetData, which
 * fetches the station details by MetroLineNo into a shared field and posts message 2. setData then
 * centres the map on the first result and fills the rows. The exit-info button opens ActExitInfo
 * with the stop name and line number.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMetroSiteDetailsBySiteID;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.MetroItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.List;
import java.util.Map;

public class ActMetroStopInformation extends ActBase {
	TextView tvFarstTime, tvFStop, tvLastTime, tvFFarstTime, tvFLastTime,
			tvStop, tvstop3, tvstop4, tvFarstTime3, tvLastTime3, tvFarstTime4,
			tvLastTime4;
	LinearLayout ll_stopinfo3, ll_stopinfo4;
	String MetroLineNo;
	Button btnExitInfo, btnShangquan;
	SearchMetroSiteDetailsBySiteID MetroSiteDetailsBySiteID;
	String MetroStop, jingdu, weidu;
	MapView mMapView;
	BaiduMap mBaiduMap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		// The layout is inflated with no parent, then set as the whole content view.
		setContentView(inflater.inflate(R.layout.act_metro_stop_info, null, false));
		MyActApplicationLike.getInstance().addActivity(this);
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			MetroLineNo = bundle.getString("MetroLineNo");
			MetroStop = bundle.getString("MetroStop");
			jingdu = bundle.getString("jingdu");
			weidu = bundle.getString("weidu");
			// The fetch is only queued here; this handler runs on the same thread as onCreate, so
			// message 1 is handled after onCreate returns and all views below are bound first.
			// Without extras no fetch happens and the title is null.
			mHandler.sendEmptyMessage(1);
		}
		initTitle(false, false, MetroStop, this, "", 0);
		iv_Backup.setOnClickListener(btnClickListener);
		// initViews
		tvStop = (TextView) findViewById(R.id.tv_stop);
		tvstop3 = (TextView) findViewById(R.id.tv_stop3);
		tvstop4 = (TextView) findViewById(R.id.tv_stop4);
		tvLastTime3 = (TextView) findViewById(R.id.tv_last_time3);
		tvFarstTime3 = (TextView) findViewById(R.id.tv_farst_time3);
		tvLastTime4 = (TextView) findViewById(R.id.tv_last_time4);
		tvFarstTime4 = (TextView) findViewById(R.id.tv_farst_time4);
		ll_stopinfo3 = (LinearLayout) findViewById(R.id.ll_stopinfo3);
		ll_stopinfo4 = (LinearLayout) findViewById(R.id.ll_stopinfo4);
		// Rows 3 and 4 start hidden and are shown by setData only when enough entries arrive.
		ll_stopinfo3.setVisibility(View.GONE);
		ll_stopinfo4.setVisibility(View.GONE);

		tvFStop = (TextView) findViewById(R.id.tv_fstop);
		tvFarstTime = (TextView) findViewById(R.id.tv_farst_time);
		tvLastTime = (TextView) findViewById(R.id.tv_last_time);

		tvFFarstTime = (TextView) findViewById(R.id.tv_ffarst_time);
		tvFLastTime = (TextView) findViewById(R.id.tv_flast_time);

		btnExitInfo = (Button) findViewById(R.id.btn_exit_info);
		btnShangquan = (Button) findViewById(R.id.btn_shangquan);

		btnExitInfo.setOnClickListener(btnClickListener);
		btnShangquan.setOnClickListener(btnClickListener);

		// setMapViews
		mMapView = (MapView) findViewById(R.id.road_bmapsView);
		mBaiduMap = mMapView.getMap();
		// Initial zoom limits; setData replaces them with (19, 9) once it has coordinates to
		// centre on.
		mBaiduMap.setMaxAndMinZoomLevel(15, 18);
		mMapView.showZoomControls(false);
//缩放控件
		int childCount = mMapView.getChildCount();
		// Only direct children of the map view are checked; each ZoomControls or ImageView child
		// is made INVISIBLE, so it still takes up its space.
		for (int i = 0; i < childCount; i++) {
			View child = mMapView.getChildAt(i);
			if (child instanceof ZoomControls) {
				child.setVisibility(View.INVISIBLE);
			} else if (child instanceof ImageView) {
				child.setVisibility(View.INVISIBLE);
			}
		}
	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The back image comes from the title set up by initTitle in ActBase.
			case R.id.iv_backup:
				finish();
				break;
			case R.id.btn_exit_info:
				Intent intent = new Intent(ActMetroStopInformation.this,
						ActExitInfo.class);
				// ActExitInfo receives the stop name as "title" and the line number as "stopNo".
				intent.putExtra("title", MetroStop);
				intent.putExtra("stopNo", MetroLineNo);
				startActivity(intent);
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			default:
				break;
			}
		}
	};

	private void setData() {
		try {
			// Only the first MetroItem is used; an empty result leaves the layout defaults.
			if (MetroSiteDetailsBySiteID.size() == 0) {
				return;
			}
			MetroItem item = MetroSiteDetailsBySiteID.get(0);
			jingdu = item.getLongitude();
			weidu = item.getLatitude();
			// The map moves only when both strings are non-empty. If either fails
			// Double.parseDouble, the exception is caught below and the rows are not filled
			// either.
			if (!TextUtils.isEmpty(jingdu) && !TextUtils.isEmpty(weidu)) {
				MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(
						new LatLng(Double.parseDouble(weidu), Double
								.parseDouble(jingdu)), 18.0f);
				mBaiduMap.setMapStatus(msu);
				mBaiduMap.setMaxAndMinZoomLevel(19, 9);
			}

			// For example, three entries show row 3 and hide row 4, so the index 3 case is never
			// reached.
			List<Map<String, Object>> list = item.getList();
			// Row 3 is shown when there are more than two entries, and row 4 only when there are
			// more than three.
			if (list.size() > 2) {
				ll_stopinfo3.setVisibility(View.VISIBLE);
				ll_stopinfo4.setVisibility(list.size() > 3 ? View.VISIBLE : View.GONE);
			} else {
				ll_stopinfo3.setVisibility(View.GONE);
				ll_stopinfo4.setVisibility(View.GONE);
			}
			// Entries past index 3 are read but not shown; a value that is not a String makes the
			// cast throw, and the catch stops filling rows.
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> map = list.get(i);
				switch (i) {
				case 0:
					tvStop.setText((String) map.get("ah0104"));
					tvFarstTime.setText((String) map.get("ah0402"));
					tvLastTime.setText((String) map.get("ah0403"));
					break;
				case 1:
					tvFStop.setText((String) map.get("ah0104"));
					tvFFarstTime.setText((String) map.get("ah0402"));
					tvFLastTime.setText((String) map.get("ah0403"));
					break;
				case 2://多于两个站点时
					if (ll_stopinfo3.getVisibility() == View.VISIBLE) {
						tvstop3.setText((String) map.get("ah0104"));
						tvFarstTime3.setText((String) map.get("ah0402"));
						tvLastTime3.setText((String) map.get("ah0403"));
					}
					break;
				case 3://多于两个站点时
					if (ll_stopinfo4.getVisibility() == View.VISIBLE) {
						tvstop4.setText((String) map.get("ah0104"));
						tvFarstTime4.setText((String) map.get("ah0402"));
						tvLastTime4.setText((String) map.get("ah0403"));
					}
					break;
				default:
					break;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	@Override
	public void onStart() {
		super.onStart();
		
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Runs off the main thread; it only assigns the shared field and posts message 2, leaving all
	 * view changes to setData.
	 */
	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			MetroSiteDetailsBySiteID = SearchMetroSiteDetailsBySiteID
					.getInstance(ActMetroStopInformation.this, MetroLineNo);
			try {
				// A null or empty result sends no message, so setData never runs and the screen
				// keeps its layout defaults.
				if (MetroSiteDetailsBySiteID == null
						|| MetroSiteDetailsBySiteID.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
