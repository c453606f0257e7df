/*
 * Shows the stops of one bus line, lets the user pick a stop, follow live arrivals for it, switch
 * direction, and manage favourites and boarding or alighting alarms. onCreate posts message 1,
 * which starts ThreadGetData; its result leads through message 2 to setData, which picks the
 * direction entry LastItem and posts 69. That message starts ThreadGetBusStopList, whose result
 * goes through message 68 to setStopList, which fills arStopItem and isSelected and binds the
 * adapter. Background threads reach the UI only through mHandler message codes. Choosing a row
 * calls show(), which starts a Timer that repeatedly runs SearchBusInfoByLineSite to update the
 * arrival panel and the bus icons in the rows. Alarm state lives in the shared preference keys
 * busalarm, resType, busalarm1 and resType1, which getView reads to draw each row.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.CheckFavorites;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoByLine;
import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoSiteByLine;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLineByName;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteByLine;
import com.eltevan.apps.zhcs.bus.po.BusLineByNameIteme;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.widget.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("UseSparseArrays")
public class ActBusDetail extends ActBase {

	/*
	 * 定义变量
	 */
	// 刷新列表的广播
	public static final String ACTION_UPDATE_LIST = "com.eltevan.apps.zhcs.bus.update";
	// 重新加载数据的广播
	public static final String ACTION_RES_LIST = "com.eltevan.apps.zhcs.bus.res";
	// 是否刷新
	boolean bRefresh = false;
	// 当前点击的条目位置
	int CurrentIndex = -1;
	// 点击的上一个条目位置
	int OldIndex = -1;
	// 当前所选线路的编号
	String busNum = "";
	// 当前页码数
	int CurrentPage = 1;
	// 选择的方向
	int iFangxiang = 0;
	// 页面来源类型，为0时记录搜索历史
	int type = -1;
	// 定义ImageView
	ImageView ivFangxiang;
	ImageView ivClose;
	// 定义LayoutInflater
	LayoutInflater li;
	// 定义View
	View llLoading;
	View view = null;
	View llFailure;
	View viewBottom;
	/**
	 * Final stop name from the "strEndName" extra. While it is non-empty, setData chooses the
	 * direction whose getlineEnd() equals it, overriding iFangxiang; the direction button empties
	 * it so a manual switch is not undone.
	 */
	private String endStopName = null;
	// 定义LinearLayout
	LinearLayout llLayout01;
	LinearLayout llLayout02;
	/**
	 * Panel holding the two arrival lines, tvBusDetail01 and tvBusDetail02, plus the stop caption
	 * tvBusDetail03. show() and setArrivalInfo make it visible, while hide() and a direction
	 * switch set it to GONE.
	 */
	private LinearLayout mRealDataPop;
	// 定义TextView
	TextView tvBusDetail01;
	TextView tvBusDetail02;
	TextView tvBusDetail03;
	TextView tv_End;
	TextView tv_Time;
	// 定义ListView
	ListView lvStop;
	// 定义布尔变量
	boolean bDataLoad = false;
	/**
	 * Set true by show() only when mItem is non-null, and set false by hide().
	 */
	boolean isShow = false;
	// 定义字符串
	String StopName;
	String strResNo;
	// 定义Button
	Button btnOther;
	Button btnAlarm;
	Button btnFav;
	Button btnBusSide;
	// 定义BusStopListAdapter
	BusStopListtAdapter adapter = null;
	// 定义String字符串数组
	String[] busInfo = new String[2];
	// 类
	SearchBusLineByName BusLineList;
	/**
	 * Direction entry chosen by setData. It supplies the line number, end stop, timetable and the
	 * getisAlarm() flag, so every code path that dereferences it can only run after setData has
	 * set it.
	 */
	BusLineByNameIteme LastItem;
	/**
	 * Rows the list displays, in row order. The adapter is built on this same list, so
	 * adapter.clear() and arStopItem.clear() empty the same data.
	 */
	ArrayList<BusSiteByLineItem> arStopItem;
	/**
	 * Result of the most recent stop-list fetch. The favourite icons look up their row position in
	 * it.
	 */
	SearchBusSiteByLine BusSiteByLine;
	SearchBusInfoByLine BusInfoByLine;
	/**
	 * mItem is the stop that favourites, the boarding alarm and the panel act on. mAlarmItem is
	 * the row whose alarm or guide icon was clicked last.
	 */
	BusSiteByLineItem mItem, mAlarmItem;
	MyActApplicationLike app;
	CheckFavorites checkFavorites;
	AddFavorites Favorites;
	CancelFavorites canncelFavortes;
	TextView tvUp = null;
	TextView tvDown = null;
	TextView tvReserve = null;
	TextView tvCancel = null;
	String strMsg = "";
	// 各行是否被选中
	public HashMap<Integer, Boolean> isSelected;
	/**
	 * Row index of the last alarm or guide icon click, read back from the view id that getView
	 * set. It is passed to BusBroadcastService as "position".
	 */
	int currentPostion = 0;
	/**
	 * Last text built by setArrivalInfo. It is sent to the boarding alarm service as "msgBus".
	 */
	String msgBus = "";
	/**
	 * True for about 300 ms after the panel is closed. During that time row clicks are ignored and
	 * live results are dropped, so a late reply cannot reopen the panel.
	 */
	boolean bExitReady = false;// 是否触发了返回事件
	// 定义PopupWindow
	PopupWindow PopMenu = null;
	String resType = "0";
	private String strStopName = null;
	// 站点实时信息
	private SearchBusInfoSiteByLine mBusSiteInfo = null;
	private Button mBtnCorrection = null;
	/**
	 * Polling timer created by show(). It is cancelled before every new selection, on close, on a
	 * direction switch and in onDestroy, so at most one poll loop runs for the current stop.
	 */
	private Timer timer = null;
	/**
	 * When true, setStopList keeps the existing adapter and only notifies it; ResReceiver sets it,
	 * and a direction switch clears it so a fresh adapter is built.
	 */
	boolean bListRefresh = false;

	/**
	 * Finishes without setting a result, unlike the back icon, which sets result code 4098 first.
	 */
	@Override
	public void onBackPressed() {
		finish();
	};

	/**
	 * Message 8, posted 300 ms after the close icon, clears bExitReady and ends the window in
	 * which clicks and live results are ignored.
	 */
	private Handler exitHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 8:
				bExitReady = false;
				break;
			}
		}
	};

	/**
	 * Shared click handler for the title icons, the bottom buttons, the favourite icons in each
	 * row and the alarm popup views. It dispatches on the view id.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@SuppressLint("NewApi")
		public void onClick(View v) {
			// bRefresh is cleared on every click, so ThreadGetBusInfo shows no loading dialog for
			// refreshes that a click starts.
			bRefresh = false;
			switch (v.getId()) {
			case R.id.iv_comment:
				Intent intent = new Intent(ActBusDetail.this, ActBusMap.class);
				Bundle bundle = new Bundle();
				bundle.putString("linename", app.m_busLineName);
				bundle.putString("iFangxiang", Integer.toString(iFangxiang));
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			// The result code 4098 is set before finish() so that the calling activity receives
			// it.
			case R.id.iv_backup:
				Intent result = new Intent(ActBusDetail.this,
						ActBusIssue.class);
				setResult(4098, result);
				finish();
				break;
			case R.id.iv_ot:
				// Switching direction resets paging, the selection, the list and any live data,
				// then reloads from message 1. endStopName is emptied because setData would
				// otherwise force the direction back to the one whose end stop matches it. For
				// example, iFangxiang 0 becomes 1, and setData then takes BusLineList.get(1) if
				// the line has two entries.
				endStopName = "";
				bListRefresh = false;
				CurrentPage = 1;
				isSelected.clear();
				CurrentIndex = -1;
				if (iFangxiang == 0) {
					iFangxiang = 1;
				} else if (iFangxiang == 1) {
					iFangxiang = 0;
				}
				if (adapter != null) {
					adapter.clear();
				}
				if (arStopItem != null) {
					arStopItem.clear();
				}
				// The panel, the timer and the old live result are dropped so that arrivals for
				// the previous direction do not show against the new stop list.
				mRealDataPop.setVisibility(View.GONE);
				if (timer != null) {
					timer.cancel();
					timer = null;
				}
				if (mBusSiteInfo != null) {
					if (mBusSiteInfo.getBusSiteByLineItem() != null) {
						mBusSiteInfo.getBusSiteByLineItem().clear();
					}
					mBusSiteInfo = null;
				}
				mHandler.sendEmptyMessageDelayed(1, 500);
				break;
			case R.id.btn_other_line:
				// 其他线路
				if (bEventBlock == false) {
					// A stop must be selected first. The stop name is passed to ActStopDetail
					// under the key "lineNmae".
					if (CurrentIndex < 0) {
						showToast("请选择站点");
						return;
					}
					BusSiteByLineItem item = arStopItem.get(CurrentIndex);
					if (item != null) {
						clearEventBlock();
						// 页面跳转
						Intent intent1 = new Intent(ActBusDetail.this,
								ActStopDetail.class);
						intent1.putExtra("lineNmae", item.getStopName());
						startActivity(intent1);

					}
				}
				break;
			case R.id.btn_alarem:
				// 乘车提醒的点击事件
				if (mItem == null) {
					showToast("请选择站点");
					return;
				}
				// Starts the boarding alarm service with the line number, the selected stop, the
				// whole stop list and the latest arrival text.
				Intent intentAlarm = new Intent(getApplicationContext(),
						BusBroadcastService.class);
				intentAlarm.putExtra("linename", busNum);
				// mItem is set by a matched stop name, by show(), or by a favourite click.
				intentAlarm.putExtra("stopname", mItem.getStopName());
				intentAlarm.putExtra("stopno", mItem.getStopNo());
				intentAlarm.putExtra("position", currentPostion);
				intentAlarm.putExtra("msgBus", msgBus);
				Bundle buslist = new Bundle();
				buslist.putSerializable("buslist", arStopItem);
				intentAlarm.putExtras(buslist);
				startService(intentAlarm);
				break;
			case R.id.btn_gz:
				if (appS.bLogin) {
					if (mItem == null) {
						showToast("请选择站点");
						return;
					}
					// An unfavourited stop ("0") goes through message 27, which checks the server
					// and then adds it; any other value goes through message 29, which cancels the
					// favourite.
					if ("0".equals(mItem.getIsfavorites())) {
						mHandler.sendEmptyMessage(27);
					} else {
						mHandler.sendEmptyMessage(29);
					}
				} else {
					startActivity(new Intent(ActBusDetail.this, ActLogin.class));
				}
				break;
			case R.id.btn_bus_side:
				// 跳转侧翻页面
				Intent intentSide = new Intent(ActBusDetail.this,
						ActBusSide.class);
				startActivity(intentSide);
				break;
			// The correction screen gets the line name and the trimmed line number of the current
			// direction.
			case R.id.btn_bus_correction:
				Intent intentCorrection = new Intent(ActBusDetail.this,
						ActBusSuggestFedback.class);
				intentCorrection.putExtra("lineName", LastItem.getlineName());
				intentCorrection.putExtra("aj0101", LastItem.getLineNum()
						.trim());
				startActivity(intentCorrection);
				break;
			case R.id.iv_close:
				// Closing stops polling, clears the selection through hide(), and opens the 300 ms
				// window that exitHandler ends with message 8.
				if (mBusSiteInfo != null) {
					mBusSiteInfo = null;
				}
				if (timer != null) {
					timer.cancel();
					timer = null;
				}
				hide();
				bExitReady = true;
				exitHandler.sendEmptyMessageDelayed(8, 300);

				break;
			case R.id.iv_fav:
				if (appS.bLogin) {

					// The row position comes from the view tag that getView set, and it indexes
					// BusSiteByLine. iv_fav is visible only for favourited rows, so tapping it
					// cancels the favourite through message 29.
					mItem = BusSiteByLine.get(Integer.parseInt(v.getTag()
							.toString()));
					mHandler.sendEmptyMessage(29);

				} else {
					startActivity(new Intent(ActBusDetail.this, ActLogin.class));
				}
				break;
			case R.id.iv_fav_cancel:
				if (appS.bLogin) {
					// iv_fav_cancel is visible for rows that are not favourites, so tapping it
					// runs the check-then-add path of message 27.
					mItem = BusSiteByLine.get(Integer.parseInt(v.getTag()
							.toString()));
					mHandler.sendEmptyMessage(27);
				} else {
					startActivity(new Intent(ActBusDetail.this, ActLogin.class));
				}

				break;
			case R.id.tv_cancel:
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				break;
			case R.id.iv_up_alarm:
				// A label containing "取消" means a boarding alarm is active: the service is
				// stopped, notification 102 is cleared and both preference keys are emptied.
				// Otherwise the service starts for mAlarmItem.
				if (tvUp.getText().toString().contains("取消")) {
					Intent intentStop = new Intent(getApplicationContext(),
							BusBroadcastService.class);
					stopService(intentStop);
					NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
					nm.cancel(102);
					appS.setPrefString("busalarm", "");
					appS.setPrefString("resType", "");
				} else {
					String[] params = {
							LastItem.getLineNum(),
							mItem == null ? null : mItem.getStopNum() };
					Intent intentUp = new Intent(getApplicationContext(),
							BusBroadcastService.class);
					
					Bundle bundleUp = new Bundle();
					bundleUp.putSerializable("LineNum", LastItem.getLineNum());
					bundleUp.putSerializable("buslist", arStopItem);
					bundleUp.putString("linename", busNum);
					bundleUp.putString("stopname", mAlarmItem.getStopName());
					bundleUp.putString("stopno", mAlarmItem.getStopNo());
					bundleUp.putInt("position", currentPostion);
					bundleUp.putString("msgBus", msgBus);
					intentUp.putExtras(bundleUp);
					startService(intentUp);
					// Storing the stop number under "busalarm" with resType "0" is what makes
					// getView show the waiting icon on that row.
					appS.setPrefString("busalarm",
							mAlarmItem.getStopNum());
					appS.setPrefString("resType", "0");

				}
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				adapter.notifyDataSetChanged();
				break;
			case R.id.iv_alarm_statas:
				// The same toggle for the alighting alarm. Cancelling clears notification 10000001
				// and the busalarm1 and resType1 keys; setting it stores the stop number with
				// resType1 "1", which makes getView show the alighting icon on that row.
				if (tvDown.getText().toString().contains("取消")) {
					Intent intentStopDown = new Intent(getApplicationContext(),
							BusDownBroadcastService.class);
					stopService(intentStopDown);
					NotificationManager nmDown = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
					nmDown.cancel(10000001);
					appS.setPrefString("busalarm1", "");
					appS.setPrefString("resType1", "");

				} else {// 设置下车
					appS.setPrefString("busalarm1",
							mAlarmItem.getStopNum());
					appS.setPrefString("resType1", "1");
					Intent intentdown = new Intent(getApplicationContext(),
							BusDownBroadcastService.class);
					intentdown.putExtra("weidu", mAlarmItem.getWeidu());
					intentdown
							.putExtra("stopname", mAlarmItem.getStopName());
					intentdown.putExtra("jingdu", mAlarmItem.getJingdu());
					startService(intentdown);
				}
				if (PopMenu != null) {
					PopMenu.dismiss();
				}
				adapter.notifyDataSetChanged();
				break;

			}

		}
	};

	/***
	 * 定义Handler，更新UI的消息处理
	 * 
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		// Runs on the main thread, because the handler is created with the activity. The
		// runOnUiThread calls inside therefore run at once.
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 23:
				if (LastItem.getisAlarm().equals("1")) {
					TimerTask task = new TimerTask() {
						@Override
						public void run() {
							ThreadGetBusInfo threadInfo = new ThreadGetBusInfo();
							threadInfo.start();
						}
					};
				} else {
					// Lines whose getisAlarm() is not "1" only get a toast saying live arrivals
					// are not supported.
					Toast.makeText(ActBusDetail.this, "该线路暂不支持实时到站", Toast.LENGTH_LONG).show();
				}
				break;
			case 69:
				ThreadGetBusStopList threadStop = new ThreadGetBusStopList();
				threadStop.start();
				break;
			// Message 68 follows a non-empty stop-list fetch. It builds the rows and shows the
			// correction button; any exception is swallowed, so the list may stay empty.
			case 68:
				try {
					hideLoading();
					setStopList();
					mBtnCorrection.setVisibility(View.VISIBLE);
					mBtnCorrection.setOnClickListener(btnClickListener);
					mHandler.sendEmptyMessage(7);

				} catch (Exception e) {
				}
				break;
			case 70:
				// Reply to adding a favourite. The row whose stop number matches mItem is flagged
				// "1" and put back at the same index, so the heart icon flips and the button label
				// changes to "取消关注".
				AddLogHistory log = Favorites.get(0);
				if (log.getSuccess()) {
					strMsg = "关注成功";
					try {
						for (int i = 0; i < arStopItem.size(); i++) {
							BusSiteByLineItem item = arStopItem.get(i);
							if (item.getStopNo().equals(mItem.getStopNo())) {
								item.setIsfavorites("1");
								arStopItem.remove(i);
								arStopItem.add(i, item);
								adapter.notifyDataSetChanged();
								break;
							}
						}
						runOnUiThread(new Runnable() {
							public void run() {
								btnFav.setText("取消关注");
							}
						});

					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					strMsg = "关注失败";
				}
				runOnUiThread(new Runnable() {
					public void run() {
						showToast(strMsg);
					}
				});
				break;
			case 71:
				ThreadFavorites threadFav = new ThreadFavorites();
				threadFav.start();
				break;
			// The check found no favourite, so message 28 goes on to message 71, the add request.
			case 28:
				// 历史收藏中没有该数据
				mHandler.sendEmptyMessage(71);
				break;

			case 27:
				ThreadCheckFavorites threadCheck = new ThreadCheckFavorites();
				threadCheck.start();
				break;
			case 30:
				// Reply to cancelling a favourite. It mirrors message 70 and sets the matching row
				// back to "0".
				AddLogHistory canncel = canncelFavortes.get(0);
				if (canncel.getSuccess()) {
					strMsg = "取消关注成功";
					try {
						for (int i = 0; i < arStopItem.size(); i++) {
							BusSiteByLineItem item = arStopItem.get(i);
							if (item.getStopNo().equals(mItem.getStopNo())) {
								item.setIsfavorites("0");
								arStopItem.remove(i);
								arStopItem.add(i, item);
								adapter.notifyDataSetChanged();
								break;
							}
						}
						runOnUiThread(new Runnable() {
							public void run() {
								btnFav.setText("关注");
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					strMsg = "取消关注失败";
				}
				runOnUiThread(new Runnable() {
					public void run() {
						showToast(strMsg);
					}
				});
				break;
			case 29:
				ThreadCancelFavorites ThreadCancel = new ThreadCancelFavorites();
				ThreadCancel.start();
				break;
			case 1:
				// 数据初始化
				ThreadGetData threadGetData = new ThreadGetData();
				threadGetData.start();
				break;
			// setData must run on the main thread because it writes TextViews, so the loader
			// thread only posts message 2.
			case 2:
				setData();
				break;

			case 6:
				// 正在获取信息
				showLoading(ActBusDetail.this, "正在获取信息");
				break;
			case 7:
				// 信息获取完毕
				hideLoading();
				break;

			}
		};
	};

	/**
	 * Marks the tapped row in isSelected and unmarks the previous one. The old timer is cancelled
	 * first because show() starts polling only when timer is null; if timer were still set, show()
	 * would cancel it and leave no polling.
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (bExitReady == false && bEventBlock == false && bExitReady==false) {

				bRefresh = false;
				if (CurrentIndex < 0) {
					CurrentIndex = position;
					isSelected.put(position, true);
				} else {
					isSelected.put(CurrentIndex, false);
					isSelected.put(position, true);
					CurrentIndex = position;
				}
				if (timer != null) {
					timer.cancel();
					timer = null;
				}
				if (bExitReady == false) {
					show();
				}
				adapter.notifyDataSetChanged();
			}
		}
	};

	@Override
	protected void onStop() {
		super.onStop();
	};

	/**
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both receivers were registered in onCreate and must be unregistered here; the timer is
		// cancelled so no poll runs after the screen is gone.
		unregisterReceiver(messageReceiver);
		unregisterReceiver(ResReceiver);
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bus_detail);
		// 把此Activity加入应用的Activity列表
		MyActApplicationLike.getInstance().addActivity(this);

			String title = null;
			app = MyActApplicationLike.getInstance();
			// 获取线路名称
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				// Bundle.getInt returns 0 when the key is absent, so a bundle without "type" still
				// leads to the search-history insert in setData.
				type = bundle.getInt("type");
				app.m_busLineName = bundle.getString("lineNmae");
				title = app.m_busLineName;
				StopName = bundle.getString("stopname");
				if (TextUtils.isEmpty(StopName)) {
					StopName = strStopName;
				}
				endStopName = bundle.getString("strEndName");
				// Only "上行" selects direction 0; any other non-empty value selects 1, and a
				// missing value keeps 0.
				String temp = bundle.getString("fangxiang");
				if (!TextUtils.isEmpty(temp)) {
					if (temp.equals("上行")) {
						iFangxiang = 0;
					} else {
						iFangxiang = 1;
					}
				}
			}
			initTitle(false, false, title, this, "", R.drawable.icon_map_2x);
			ivRight.setOnClickListener(btnClickListener);
			// setStopList uses this name to pre-select a row, which opens the panel for it
			// automatically.
			strStopName = getIntent().getExtras().getString("strStopName");
			// 定义view
			view = findViewById(R.id.rl_main);
			// 加载View动画效果
			AnimationUtils.loadAnimation(this, R.anim.popup_bottom_in);
			// 定义LinearLayout
			llLayout01 = (LinearLayout) findViewById(R.id.bus_line_detail_pop_layout01);
			llLayout02 = (LinearLayout) findViewById(R.id.bus_line_detail_pop_layout02);
			tvBusDetail01 = (TextView) findViewById(R.id.bus_line_detail_pop_text01);
			tvBusDetail02 = (TextView) findViewById(R.id.bus_line_detail_pop_text02);
			tvBusDetail03 = (TextView) findViewById(R.id.bus_line_detail_pop_text03);
			mBtnCorrection = (Button) findViewById(R.id.btn_bus_correction);
			mBtnCorrection.setVisibility(View.GONE);
			mRealDataPop = (LinearLayout) findViewById(R.id.bus_line_detail_pop);
			viewBottom = findViewById(R.id.ll_bottom);
			// Maps row position to selection flag. getView unboxes the value for every row it
			// draws, so every row must have an entry, which setStopList provides.
			isSelected = new HashMap<Integer, Boolean>();
			ivFangxiang = (ImageView) findViewById(R.id.iv_ot);
			ivClose = (ImageView) findViewById(R.id.iv_close);
			llLoading = findViewById(R.id.ll_loading);
			llFailure = findViewById(R.id.loading_failure_layout);
			btnOther = (Button) findViewById(R.id.btn_other_line);
			btnAlarm = (Button) findViewById(R.id.btn_alarem);
			btnFav = (Button) findViewById(R.id.btn_gz);
			btnBusSide = (Button) findViewById(R.id.btn_bus_side);
			arStopItem = new ArrayList<BusSiteByLineItem>();
			// ACTION_UPDATE_LIST only redraws the rows, while ACTION_RES_LIST reloads the whole
			// line.
			IntentFilter filter = new IntentFilter();
			filter.addAction(ACTION_UPDATE_LIST);
			registerReceiver(messageReceiver, filter);
			IntentFilter filter2 = new IntentFilter();
			filter2.addAction(ACTION_RES_LIST);
			registerReceiver(ResReceiver, filter2);
			tv_End = (TextView) findViewById(R.id.tv_bus_end);
			tv_Time = (TextView) findViewById(R.id.tv_bus_time);
			lvStop = (ListView) findViewById(R.id.lv_stop);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			iv_Backup.setOnClickListener(btnClickListener);
			ivFangxiang.setOnClickListener(btnClickListener);
			btnOther.setOnClickListener(btnClickListener);
			btnAlarm.setOnClickListener(btnClickListener);
			btnFav.setOnClickListener(btnClickListener);
			ivClose.setOnClickListener(btnClickListener);
			btnBusSide.setOnClickListener(btnClickListener);
			// Without a network the failure layout is shown and no load starts; otherwise the
			// first fetch starts after 500 ms through message 1.
			if (!appS.hasNetWork()) {
				llFailure.setVisibility(View.VISIBLE);
			} else {
				if (llFailure.getVisibility() == View.VISIBLE) {
					llFailure.setVisibility(View.GONE);
				}
				mHandler.sendEmptyMessageDelayed(1, 500);
			}

	}

	/**
	 * 显示界面
	 */
	private synchronized void show() {
		// The favourite label is read from mItem as it is on entry; the switch below then points
		// mItem at the row at CurrentIndex. CurrentIndex must be a valid row, because both
		// branches index arStopItem with it.
		if (mItem != null) {
			if ("1".equals(mItem.getIsfavorites())) {
				btnFav.setText("取消关注");
			} else {
				btnFav.setText("关注");
			}
			isShow = true;
		}
		// getisAlarm() is parsed as an integer. "0" shows "no vehicles" with nothing polled, "1"
		// starts polling, and any other number leaves the panel unchanged.
		switch (Integer.valueOf(LastItem.getisAlarm())) {
		// 暂无车辆信息
		case 0:
			tvBusDetail01.setText("暂无车辆信息");
			tvBusDetail02.setText("暂无车辆信息");
			tvBusDetail03.setText(arStopItem.get(CurrentIndex).getStopName()
					+ "公交站" + "\n" + "最近2辆车");
			tvBusDetail03.setTextColor(Color.rgb(255, 115, 0));
			llLayout02.setVisibility(View.VISIBLE);
			mRealDataPop.setVisibility(View.VISIBLE);
			mItem = arStopItem.get(CurrentIndex);
			break;
		// 自动加载
		case 1:
			tvBusDetail01.setText("数据加载中...");
			tvBusDetail02.setText("数据加载中...");
			tvBusDetail03.setText(arStopItem.get(CurrentIndex).getStopName()
					+ "公交站" + "\n" + "最近2辆车");
			tvBusDetail03.setTextColor(Color.rgb(255, 115, 0));
			llLayout02.setVisibility(View.VISIBLE);
			mRealDataPop.setVisibility(View.VISIBLE);
			mItem = arStopItem.get(CurrentIndex);
			// The poll sends the line number and the selected stop's stop number, fixed when the
			// task is created, so a later selection needs a new task.
			final String[] params = { LastItem.getLineNum(),
					mItem.getStopNum() };
			Log.d("当前所选择的站点名称是：", mItem.getStopName() + "站点ID:aj0201是：" + mItem.getStopNumber() + "线路ID：0301的值为:" + LastItem.getLineNum());
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					new SearchBusInfoByLineSite().execute(params);
				}
			};

			// With no timer running, the first poll fires after 1000 ms and then every 10000 ms on
			// a daemon thread. If a timer already exists, it is only cancelled, which is why
			// callers cancel and clear it before calling show().
			if (timer == null) {
				timer = new Timer(true);
				timer.schedule(task, 1000, 10000);
			} else {
				timer.cancel();
				timer = null;
			}
			break;
		}

	}

	/**
	 * 影藏界面
	 */
	private void hide() {
		// Hides the panel and drops the selection. The old row is unmarked only when the map has
		// entries, and CurrentIndex becomes -1, so buttons that need a stop report "请选择站点".
		mRealDataPop.setVisibility(View.GONE);
		isShow = false;
		if (!isSelected.isEmpty()) {
			isSelected.put(CurrentIndex, false);
		}
		CurrentIndex = -1;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/***
	 * 获取数据的线程
	 */
	public class ThreadGetData extends Thread {

		@Override
		public void run() {

			try {
				MyActApplicationLike app = MyActApplicationLike.getInstance();
				// 正在获取数据
				mHandler.sendEmptyMessage(6);
				// Looks up the line by name on this worker thread. A null or empty result only
				// hides the loading dialog, leaving the list blank.
				BusLineList = SearchBusLineByName.getInstance(ActBusDetail.this,
						app.m_busLineName, "");

				try {
					if ((BusLineList == null)
							|| (BusLineList.size() == 0)) {
						// 数据获取完毕
						mHandler.sendEmptyMessage(7);
						return;
					}
					llFailure.setVisibility(View.GONE);
					mHandler.sendEmptyMessage(2);
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			} catch (Exception ex) {
				// 数据获取完毕
				mHandler.sendEmptyMessage(7);
				ex.printStackTrace();
			}

		}

	}

	/***
	 * 设置数据
	 */
	private void setData() {
		// Chooses LastItem, fills the end-stop and timetable text, records history when type is 0,
		// and after 500 ms posts 23 (the live-arrival check) and 69 (the stop-list fetch). With
		// one entry, direction is ignored. With two and endStopName "X": if get(0).getlineEnd() is
		// "X", direction 0 is used; otherwise direction 1 is used.
		if ((BusLineList == null) || (BusLineList.size() == 0)) {
			return;
		}
		if (BusLineList.size() == 1) {
			LastItem = BusLineList.get(0);
		} else {
			LastItem = BusLineList.get(iFangxiang);
		}
		// 根据传递过来的终点判断方向
		if (!TextUtils.isEmpty(endStopName)) {
			if (endStopName.equals(BusLineList.get(0).getlineEnd())) {
				iFangxiang = 0;
				LastItem = BusLineList.get(0);
			} else {
				if (BusLineList.size() == 1) {
					LastItem = BusLineList.get(0);
				} else {
					iFangxiang = 1;
					LastItem = BusLineList.get(1);
				}
			}
		}
		tv_End.setText(String.format(
				getResources().getString(R.string.msg_bus_end),
				LastItem.getlineEnd()));
		tv_Time.setText(String.format(
				getResources().getString(R.string.msg_bus_time),
				LastItem.getlineFirstS(), LastItem.getlineLastS(),
				LastItem.getlineFirstD(), LastItem.getlineLastD()));
		// busNum holds the line number, not the display name. The stop-list and bus-info requests
		// use it.
		busNum = LastItem.getLineNum();

		// Only type 0 opens the search log database and inserts the line. A database failure hides
		// the loading dialog and the rest still runs.
		if (type == 0) {
			try {
				// 开启历史的数据库
				SearchLogDB logDb = new SearchLogDB();
				logDb.LogDB(ActBusDetail.this);
				logDb.open();
				logDb.InsterLine(LastItem.getlineName(),
						LastItem.getlineStart(), LastItem.getlineEnd(),
						LastItem.getisAlarm());
				logDb.close();
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			}
		}
		// 更新当前所选中的站点的信息
		mHandler.sendEmptyMessageDelayed(23, 500);
		// 加载线路站点数据
		mHandler.sendEmptyMessageDelayed(69, 500);
	}

	/***
	 * 获取线路站点的线程
	 */
	public class ThreadGetBusStopList extends Thread {
		@Override
		public void run() {
			// The third argument is a row offset of ten per page: page 1 sends "0", page 2 sends
			// "10".
			BusSiteByLine = SearchBusSiteByLine.getInstance(ActBusDetail.this,
					appS.getPrefString("customerId"), busNum,
					Integer.toString(((CurrentPage - 1) * 10)), "");
			try {

				if ((BusSiteByLine == null)
						|| (BusSiteByLine.size() == 0)) {
					mHandler.sendEmptyMessage(7);
					return;
				}
				// Message 68 builds the list. The finally block also posts 7, so the loading
				// dialog is hidden on every exit path, including the early return.
				mHandler.sendEmptyMessage(68);

			} catch (Exception ex) {
				mHandler.sendEmptyMessage(7);
				ex.printStackTrace();
			} finally {
				// 隐藏Loading
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/***
	 * 获取实时数据的线程
	 */
	public class ThreadGetBusInfo extends Thread {
		@Override
		public void run() {
			// bRefresh is cleared by every click, so the loading dialog and adapter refresh here
			// happen only when it was set elsewhere before this thread started.
			if (bRefresh) {
				mHandler.sendEmptyMessage(6);
			}

			BusInfoByLine = SearchBusInfoByLine.getInstance(ActBusDetail.this,
					busNum, "0", "");
			try {
				if ((BusInfoByLine == null)
						|| (BusInfoByLine.size() == 0)) {
					if (bRefresh) {
						mHandler.sendEmptyMessage(7);
					}
					return;
				}
				if (bRefresh) {
					adapter.notifyDataSetChanged();
				}
			} catch (Exception ex) {
				if (bRefresh) {
					mHandler.sendEmptyMessage(7);
				}
				ex.printStackTrace();
			} finally {
				if (bRefresh) {

					mHandler.sendEmptyMessage(7);
				}
			}
		}
	}

	protected void showAlarmSettingPopup(View view, int idx) {
		// Reads the alighting alarm state into fields that the dialog callbacks below read. For
		// idx 1 the message asks either to cancel the alarm at this stop or to move it here; for
		// idx 0 or 2, msg keeps whatever an earlier call left in it.
		resType1 = appS.getPrefString("resType1", "");
		type1 = appS.getPrefString("busalarm1", "");
		if (idx == 1) {// 更新下车提醒
			if (mAlarmItem.getStopNum().equals(type1)) {
				if ("1".equals(resType1)) {
					this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							msg = "您确定要取消" + mAlarmItem.getStopName()
									+ "站的下车提醒吗?";
						}
					});
				}
			} else {
				this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						msg = "您确定要把下车提醒的站点名称更改为"
								+ mAlarmItem.getStopName() + "站吗?";
					}
				});
			}
		}
		// When the "resType1" preference is empty, no alighting alarm exists, so the fixed text
		// about the 1000 m reminder is shown instead of msg.
		new AlertDialog(ActBusDetail.this)
				.builder()
				.setTitle("")
				.setMsg(appS.getPrefString("resType1").equals("") ? "我们将在距离目的地不到1000m时开始提醒您，您确定要开启下车提醒吗？"
						: msg)
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				}).setPositiveButton("确定", new View.OnClickListener() {
					@SuppressLint("NewApi")
					@Override
					public void onClick(final View v) {
						// Confirming at the stop that already holds an active alighting alarm
						// turns it off. Any other confirmation restarts the service for
						// mAlarmItem.
						if (mAlarmItem.getStopNum().equals(type1)
								&& "1".equals(resType1)) {
							ActBusDetail.this.runOnUiThread(new Runnable() {
								@SuppressLint("NewApi")
								@Override
								public void run() {
									Intent intent = new Intent(
											getApplicationContext(),
											BusDownBroadcastService.class);
									stopService(intent);
											appS.setPrefString("busalarm1", "");
											appS.setPrefString("resType1", "");
											adapter.notifyDataSetChanged();
								}
							});
						} else {
							// The old service and its notification are cleared before the new stop
							// and its coordinates are stored and the service started, so only one
							// alighting alarm exists.
							Intent intent = new Intent(getApplicationContext(),
									BusDownBroadcastService.class);
							stopService(intent);
							NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
							nm.cancel(10000001);
							appS.setPrefString("busalarm1", "");
							appS.setPrefString("resType1", "");
							appS.setPrefString("busalarm1",
									mAlarmItem.getStopNum());
							appS.setPrefString("resType1", "1");
							Intent intent1 = new Intent(getApplicationContext(),
									BusDownBroadcastService.class);
							intent1.putExtra("weidu", mAlarmItem.getWeidu());
							intent1.putExtra("stopname", mAlarmItem.getStopName());
							intent1.putExtra("jingdu", mAlarmItem.getJingdu());
							startService(intent1);
							adapter.notifyDataSetChanged();
						}
					}
				}).show();
	}

	/**
	 * Draws the stop rows from arStopItem and wires each row's icons to the activity's shared
	 * state.
	 */
	public class BusStopListtAdapter extends ArrayAdapter<BusSiteByLineItem> {
		private ArrayList<BusSiteByLineItem> items;

		public BusStopListtAdapter(Context context,
				ArrayList<BusSiteByLineItem> data) {

			super(context, R.layout.view_bus_detail_item, data);
			items = data;
		}

		public BusStopListtAdapter(Context context, int textViewResourceId,
				ArrayList<BusSiteByLineItem> objects, List<String> tag) {
			super(context, textViewResourceId, objects);
			items = objects;
		}

		public ArrayList<BusSiteByLineItem> getArray() {
			return items;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			// first item
			if (position == 0) {
				convertView = li.inflate(R.layout.view_bus_detail_first_item,
						null);
				holder = new ViewHolder();
				holder.tvName = (TextView) convertView
						.findViewById(R.id.tv_status_name);
				holder.tvNO = (TextView) convertView.findViewById(R.id.tv_no);
				holder.ivFav = (ImageView) convertView.findViewById(R.id.iv_fav);
				holder.ivFavCancel = (ImageView) convertView
						.findViewById(R.id.iv_fav_cancel);
				holder.ivReserVation = (ImageView) convertView
						.findViewById(R.id.iv_alarm_statas);
				holder.ivUpAlarm = (ImageView) convertView
						.findViewById(R.id.iv_up_alarm);
				holder.ivDownAlarm = (ImageView) convertView
						.findViewById(R.id.iv_down_alarm);
				holder.ivDown = (ImageView) convertView.findViewById(R.id.iv_up);
				holder.ivWait = (ImageView) convertView
						.findViewById(R.id.iv_wait);
				holder.flAlarm = (FrameLayout) convertView
						.findViewById(R.id.fl_alarm);
				holder.ivIconIn = (ImageView) convertView
						.findViewById(R.id.iv_icon_out);
				holder.ivIconLocation = (ImageView) convertView
						.findViewById(R.id.iv_icon_location);
				holder.ivIconOut = (ImageView) convertView
						.findViewById(R.id.iv_icon_in);
				holder.ivIconFav = (ImageView) convertView
						.findViewById(R.id.iv_icon_fav);
				holder.ivGuide = (ImageView) convertView
						.findViewById(R.id.iv_wraking);

				holder.ivRenwu = (ImageView) convertView
						.findViewById(R.id.iv_icon_renwu);

			} else if (items.size() - 1 == position) {
				convertView = li.inflate(R.layout.view_bus_detail_last_item,
						null);
				holder = new ViewHolder();
				holder.tvName = (TextView) convertView
						.findViewById(R.id.tv_status_name);
				holder.tvNO = (TextView) convertView.findViewById(R.id.tv_no);
				holder.ivFav = (ImageView) convertView.findViewById(R.id.iv_fav);
				holder.ivFavCancel = (ImageView) convertView
						.findViewById(R.id.iv_fav_cancel);
				holder.ivReserVation = (ImageView) convertView
						.findViewById(R.id.iv_alarm_statas);
				holder.ivUpAlarm = (ImageView) convertView
						.findViewById(R.id.iv_up_alarm);
				holder.ivDownAlarm = (ImageView) convertView
						.findViewById(R.id.iv_down_alarm);
				holder.ivDown = (ImageView) convertView.findViewById(R.id.iv_up);
				holder.ivWait = (ImageView) convertView
						.findViewById(R.id.iv_wait);
				holder.flAlarm = (FrameLayout) convertView
						.findViewById(R.id.fl_alarm);
				holder.ivGuide = (ImageView) convertView
						.findViewById(R.id.iv_wraking);
				holder.ivIconIn = (ImageView) convertView
						.findViewById(R.id.iv_icon_out);
				holder.ivIconLocation = (ImageView) convertView
						.findViewById(R.id.iv_icon_location);
				holder.ivIconOut = (ImageView) convertView
						.findViewById(R.id.iv_icon_in);
				holder.ivIconFav = (ImageView) convertView
						.findViewById(R.id.iv_icon_fav);

				holder.ivRenwu = (ImageView) convertView
						.findViewById(R.id.iv_icon_renwu);

			} else {
				// A middle row reuses the recycled view only when it carries a ViewHolder tag.
				if (convertView != null) {
					final ViewHolder holder1 = (ViewHolder) convertView
							.getTag();
					if (holder1 == null) {
						holder = new ViewHolder();
						convertView = li.inflate(R.layout.view_bus_detail_item,
								null);
						holder.tvName = (TextView) convertView
								.findViewById(R.id.tv_status_name);
						holder.tvNO = (TextView) convertView
								.findViewById(R.id.tv_no);
						holder.ivFav = (ImageView) convertView
								.findViewById(R.id.iv_fav);
						holder.ivFavCancel = (ImageView) convertView
								.findViewById(R.id.iv_fav_cancel);
						holder.ivReserVation = (ImageView) convertView
								.findViewById(R.id.iv_alarm_statas);
						holder.ivUpAlarm = (ImageView) convertView
								.findViewById(R.id.iv_up_alarm);
						holder.ivDownAlarm = (ImageView) convertView
								.findViewById(R.id.iv_down_alarm);
						holder.ivDown = (ImageView) convertView
								.findViewById(R.id.iv_up);
						holder.ivWait = (ImageView) convertView
								.findViewById(R.id.iv_wait);
						holder.flAlarm = (FrameLayout) convertView
								.findViewById(R.id.fl_alarm);
						holder.ivGuide = (ImageView) convertView
								.findViewById(R.id.iv_wraking);
						holder.ivIconIn = (ImageView) convertView
								.findViewById(R.id.iv_icon_out);
						holder.ivIconLocation = (ImageView) convertView
								.findViewById(R.id.iv_icon_location);
						holder.ivIconOut = (ImageView) convertView
								.findViewById(R.id.iv_icon_in);
						holder.ivIconFav = (ImageView) convertView
								.findViewById(R.id.iv_icon_fav);

						holder.ivRenwu = (ImageView) convertView
								.findViewById(R.id.iv_icon_renwu);

						convertView.setTag(holder);
					} else {
						holder = (ViewHolder) convertView.getTag();
					}

				} else {

					holder = new ViewHolder();
					convertView = li.inflate(R.layout.view_bus_detail_item,
							null);

					holder.tvName = (TextView) convertView
							.findViewById(R.id.tv_status_name);
					holder.tvNO = (TextView) convertView.findViewById(R.id.tv_no);
					holder.ivFav = (ImageView) convertView
							.findViewById(R.id.iv_fav);
					holder.ivFavCancel = (ImageView) convertView
							.findViewById(R.id.iv_fav_cancel);
					holder.ivReserVation = (ImageView) convertView
							.findViewById(R.id.iv_alarm_statas);
					holder.ivUpAlarm = (ImageView) convertView
							.findViewById(R.id.iv_up_alarm);
					holder.ivDownAlarm = (ImageView) convertView
							.findViewById(R.id.iv_down_alarm);
					holder.ivDown = (ImageView) convertView
							.findViewById(R.id.iv_up);
					holder.ivWait = (ImageView) convertView
							.findViewById(R.id.iv_wait);
					holder.flAlarm = (FrameLayout) convertView
							.findViewById(R.id.fl_alarm);
					holder.ivGuide = (ImageView) convertView
							.findViewById(R.id.iv_wraking);
					holder.ivIconIn = (ImageView) convertView
							.findViewById(R.id.iv_icon_out);
					holder.ivIconLocation = (ImageView) convertView
							.findViewById(R.id.iv_icon_location);
					holder.ivIconOut = (ImageView) convertView
							.findViewById(R.id.iv_icon_in);
					holder.ivIconFav = (ImageView) convertView
							.findViewById(R.id.iv_icon_fav);
					holder.ivRenwu = (ImageView) convertView
							.findViewById(R.id.iv_icon_renwu);
					convertView.setTag(holder);
				}
			}

			// The row is read from arStopItem, not from items, but both refer to the list the
			// adapter was built on.
			final BusSiteByLineItem item = arStopItem.get(position);
			holder.ivIconIn.setVisibility(View.INVISIBLE);
			holder.ivIconOut.setVisibility(View.INVISIBLE);
			// Favourite icons carry the row position as a tag for btnClickListener.
			holder.ivFavCancel.setTag(position);
			holder.ivFav.setTag(position);
			holder.ivFav.setOnClickListener(btnClickListener);
			holder.ivFavCancel.setOnClickListener(btnClickListener);
			// These ids are overwritten with the row position, and their own listeners read
			// v.getId() back as the index into arStopItem.
			holder.ivUpAlarm.setId(position);
			holder.ivDown.setId(position);
			holder.ivWait.setId(position);
			holder.ivUpAlarm.setVisibility(View.VISIBLE);
			// Alarm controls are hidden until setData has chosen LastItem.
			if (LastItem != null) {
				holder.flAlarm.setVisibility(View.VISIBLE);
				holder.ivUpAlarm.setVisibility(View.VISIBLE);
			} else {
				holder.flAlarm.setVisibility(View.GONE);
				holder.ivUpAlarm.setVisibility(View.GONE);
			}
			// 步行导航
			holder.ivGuide.setId(position);
			holder.ivGuide.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					currentPostion = v.getId();
					BusSiteByLineItem item = arStopItem.get(v.getId());
					if (!TextUtils.isEmpty(item.getJingdu())
							&& !TextUtils.isEmpty(item.getWeidu())) {
						Intent intent = new Intent(ActBusDetail.this,
								ActBusStopGuide.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("data", item);
						intent.putExtras(bundle);
						startActivity(intent);
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(), "无数据导航",
										Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			});
			holder.ivUpAlarm.setVisibility(View.VISIBLE);
			holder.ivUpAlarm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					currentPostion = v.getId();
					mAlarmItem = arStopItem.get(v.getId());
					// Alarm dialogs need coordinates. When the stop has no longitude or latitude,
					// only the "无位置信息" toast is shown.
					if (!TextUtils.isEmpty(mAlarmItem.getJingdu())
							&& !TextUtils.isEmpty(mAlarmItem.getWeidu())) {
						String busalarm1 = "";
						String resType1 = appS.getPrefString("resType1", "");
						busalarm1 = appS.getPrefString("busalarm1", "");
						// When an alighting alarm is active (resType1 "1"), idx 1 opens the
						// cancel-or-move message; otherwise idx 0 is used.
						if (resType1.equals("1")) {
							showAlarmSettingPopup(view, 1);
						} else {
							showAlarmSettingPopup(view, 0);
						}
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										"无位置信息", Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			});
			holder.ivDown.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					currentPostion = v.getId();
					mAlarmItem = arStopItem.get(v.getId());
					if (!TextUtils.isEmpty(mAlarmItem.getJingdu())
							&& !TextUtils.isEmpty(mAlarmItem.getWeidu())) {
						showAlarmSettingPopup(view, 1);
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										"无位置信息", Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			});
			holder.ivWait.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The waiting icon opens the dialog with idx 2 and skips the coordinate check.
					currentPostion = v.getId();
					mAlarmItem = arStopItem.get(v.getId());
					showAlarmSettingPopup(view, 2);
				}
			});
			// 处理显示逻辑
			holder.ivIconIn.setVisibility(View.INVISIBLE);
			holder.ivIconLocation.setVisibility(View.INVISIBLE);
			holder.ivRenwu.setVisibility(View.INVISIBLE);
			holder.ivIconOut.setVisibility(View.GONE);
			// A favourited row ("1") shows ivFav, which cancels on tap; any other value shows
			// ivFavCancel, which adds.
			if ("1".equals(item.getIsfavorites())) {
				holder.ivFav.setVisibility(View.VISIBLE);
				holder.ivFavCancel.setVisibility(View.GONE);
			} else {
				holder.ivFav.setVisibility(View.GONE);
				holder.ivFavCancel.setVisibility(View.VISIBLE);
			}
			String type = "";
			String resType = "";
			String type1 = "";
			String resType1 = "";
			// Alarm icons are driven by preferences. The waiting icon shows when this stop number
			// equals "busalarm" and resType is "0"; the alighting icon shows when it equals
			// "busalarm1" and resType1 is "1".
			type = appS.getPrefString("busalarm", "");
			resType = appS.getPrefString("resType", "");
			type1 = appS.getPrefString("busalarm1", "");
			resType1 = appS.getPrefString("resType1", "");
			holder.ivReserVation.setVisibility(View.GONE);
			holder.ivWait.setVisibility(View.GONE);
			if (item.getStopNum().equals(type) && "0".equals(resType)) {
				holder.ivWait.setVisibility(View.VISIBLE);
			}
			holder.ivDown.setVisibility(View.GONE);
			if (item.getStopNum().equals(type1)) {
				if ("1".equals(resType1)) {
					holder.ivDown.setVisibility(View.VISIBLE);
				} else {
					holder.ivUpAlarm.setVisibility(View.VISIBLE);
				}
			}
			// 预约状态
			if (item.getBusreserve().equals("1")) {
				holder.ivReserVation.setVisibility(View.VISIBLE);
				holder.ivReserVation
						.setBackgroundResource(R.drawable.gj_res_un);
			} else if (item.getBusreserve().equals("2")) {
				holder.ivReserVation.setVisibility(View.VISIBLE);
				holder.ivReserVation.setBackgroundResource(R.drawable.gj_res);
			} else if (item.getBusreserve().equals("0")) {
				holder.ivReserVation.setVisibility(View.GONE);
			}
			// Reservation state "1" and "2" show the icon with different backgrounds, and "0"
			// hides it. The tag holds the reservation id that the click passes to the detail
			// screen.
			holder.ivReserVation.setTag(item.getResId());
			holder.ivReserVation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ActBusDetail.this,
							ActBuReservationDetail.class);
					Bundle bundle = new Bundle();
					intent.putExtra("ResId", (String) v.getTag());
					intent.putExtra("type", "01");
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
			// The selected row gets orange text and the location and person icons instead of its
			// number. If CurrentIndex had drifted, it is resynced and the list scrolled to this
			// row.
			if (isSelected.get(position)) {

				Log.d("strStopName用户选择的站点名称",
						TextUtils.isEmpty(strStopName) ? "站点名称为空"
								: strStopName);

				Log.d("列表加载到的站点名称", item.getStopName());
				holder.tvName.setTextColor(Color.rgb(255, 115, 0));
				holder.ivIconLocation.setVisibility(View.VISIBLE);
				holder.tvNO.setVisibility(View.INVISIBLE);
				holder.ivRenwu.setVisibility(View.VISIBLE);
				if (CurrentIndex != position) {
					CurrentIndex = position;
					lvStop.setSelection(CurrentIndex);
				}
			} else {
				holder.tvNO.setVisibility(View.VISIBLE);
				holder.ivIconIn.setVisibility(View.INVISIBLE);
				holder.tvName.setTextColor(Color.rgb(51, 51, 51));
			}
			// ivIconIn is bound to the view with id iv_icon_out, and ivIconOut to iv_icon_in, so
			// the two swap below.
			if ((arStopItem != null) && (mBusSiteInfo != null)) {
				if (mBusSiteInfo.size() >= 2) {
					// When both nearest buses report the same stop and the same direction, the row
					// is marked once. "IN" is matched by stop number and "OUT" by stop name. When
					// they report the same stop with different directions, that row shows both
					// icons.
					if (mBusSiteInfo.get(0).getStopNum()
							.equals(mBusSiteInfo.get(1).getStopNum())) {
						if (mBusSiteInfo
								.get(0)
								.getInouttype()
								.equals(mBusSiteInfo.get(1).getInouttype())) {

							Log.d("类型一样的", mBusSiteInfo.get(0).getInouttype());
							if (("IN".equals(mBusSiteInfo.get(0).getInouttype()))
									&& ("IN".equals(mBusSiteInfo.get(1)
											.getInouttype()))
									&& (item.getStopNum().equals(mBusSiteInfo
											.get(0).getStopNum()))) {
								holder.ivIconOut.setVisibility(View.VISIBLE);
								holder.ivIconOut
										.setImageResource(R.drawable.bus_in_ico_temp);
							} else if ((("OUT".equals(mBusSiteInfo.get(0)
									.getInouttype())))
									&& (("OUT"
											.equals(mBusSiteInfo.get(1)
													.getInouttype())))
									&& (item.getStopName().equals(mBusSiteInfo
											.get(0).getStopName()))) {
								holder.ivIconIn
										.setImageResource(R.drawable.bus_out_ico_temp);
								holder.ivIconIn.setVisibility(View.VISIBLE);

							}
						} else if (item.getStopNum().equals(
								mBusSiteInfo.get(0).getStopNum())) {
							holder.ivIconOut.setVisibility(View.VISIBLE);
							holder.ivIconOut
									.setImageResource(R.drawable.gj_gongjiao_jz2x);
							holder.ivIconIn.setVisibility(View.VISIBLE);
							holder.ivIconIn
									.setImageResource(R.drawable.gj_gongjiao2x);
						}
					} else {
						// When the buses report different stops, each of the first two entries
						// marks its own row. For example, (A, IN) and (B, OUT) put ivIconOut on
						// row A and ivIconIn on row B.
						for (int i = 0; i < 2; i++) {
							if ((item.getStopNum().equals(mBusSiteInfo.get(i)
									.getStopNum()))
									&& ("IN".equals(mBusSiteInfo.get(i)
											.getInouttype()))) {
								holder.ivIconOut.setVisibility(View.VISIBLE);
								holder.ivIconOut
										.setImageResource(R.drawable.gj_gongjiao_jz2x);
							} else if ((item.getStopNum().equals(mBusSiteInfo
									.get(i).getStopNum()))
									&& ("OUT".equals(mBusSiteInfo.get(i)
											.getInouttype()))) {
								holder.ivIconIn.setVisibility(View.VISIBLE);
								holder.ivIconIn
										.setImageResource(R.drawable.gj_gongjiao2x);
							}
						}
					}
				} else if (mBusSiteInfo.size() == 1) {
					// With a single bus, only visibility changes, and the images keep whatever
					// this view last showed.
					if ((item.getStopNum().equals(mBusSiteInfo.get(0)
							.getStopNum()))
							&& ("IN".equals(mBusSiteInfo.get(0).getInouttype()))) {
						holder.ivIconOut.setVisibility(View.VISIBLE);
					} else if ((item.getStopNum().equals(mBusSiteInfo.get(0)
							.getStopNum()))
							&& ("OUT".equals(mBusSiteInfo.get(0)
									.getInouttype()))) {
						holder.ivIconIn.setVisibility(View.VISIBLE);
					}
				}
			}
			holder.tvName.setText(item.getStopName());
			holder.tvNO.setText(item.getStopNo());
			return convertView;
		}

		/**
		 * Caches the row's child views so that recycled middle rows skip repeated findViewById
		 * calls.
		 */
		class ViewHolder {
			TextView tvName;
			TextView tvNO;
			ImageView ivFav;
			ImageView ivFavCancel;
			ImageView ivReserVation;
			ImageView ivUpAlarm;
			ImageView ivDownAlarm;
			ImageView ivDown;
			ImageView ivWait;
			FrameLayout flAlarm;
			ImageView ivIconLocation;
			ImageView ivRenwu;
			ImageView ivIconIn;
			ImageView ivIconOut;
			ImageView ivGuide;
			ImageView ivIconFav;
		}
	}

	/*************************** http *********************************/

	// 关注一条
	public class ThreadFavorites extends Thread {
		@Override
		public void run() {
			// bUserCancel stops the request before it is sent. The "GJ" and "ZD" codes are passed
			// through as they stand.
			if (!bUserCancel) {
				Favorites = AddFavorites.getInstance(ActBusDetail.this,
						mItem.getStopNum(), appS.customerId, "GJ", "ZD",
						mItem.getStopName(),app.m_busLineName , LastItem.getlineEnd());

				try {
					if ((Favorites == null)
							|| (Favorites.size() == 0)) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showToast("关注失败");
							}
						});
						return;
					}
					// A reply with at least one entry goes to message 70, which reads its success
					// flag; an empty reply only shows the failure toast.
					mHandler.sendEmptyMessage(70);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	// 检查是否已关注
	public class ThreadCheckFavorites extends Thread {
		@Override
		public void run() {
			if (!bUserCancel) {
				// The check sends only the stop number and the customer id, with empty name
				// fields.
				checkFavorites = CheckFavorites.getInstance(
						ActBusDetail.this, mItem.getStopNum(),
						appS.customerId, "GJ", "ZD", "",
						"", "");
				try {
					if (checkFavorites == null
							|| checkFavorites.size() == 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showToast("关注失败");
							}
						});
						return;
					}
					// Success means the stop is already a favourite. Any other answer leads
					// through message 28 to the add request.
					AddLogHistory log = checkFavorites.get(0);
					if (log.getSuccess()) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showToast("已经关注");
							}
						});
					} else {
						mHandler.sendEmptyMessage(28);
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	// 取消关注一条
	public class ThreadCancelFavorites extends Thread {
		@Override
		public void run() {
			if (!bUserCancel) {
				canncelFavortes = CancelFavorites.getInstance(
						ActBusDetail.this, mItem.getStopNum(),
						appS.customerId, "GJ", "ZD",
						mItem.getStopName(),app.m_busLineName , LastItem.getlineEnd());
				try {
					if ((canncelFavortes == null)
							|| (canncelFavortes.size() == 0)) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showToast("取消关注失败");
							}
						});
						return;
					}
					// Message 30 reads the success flag of the cancel reply and updates the row.
					mHandler.sendEmptyMessage(30);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		}
	}

	// 获取站点实时信息
	public class SearchBusInfoByLineSite extends
			AsyncTask<String, Integer, SearchBusInfoSiteByLine> {

		@Override
		protected SearchBusInfoSiteByLine doInBackground(String... params) {
			// params[0] is the line number and params[1] the stop number, as built in show().
			SearchBusInfoSiteByLine data = SearchBusInfoSiteByLine
					.getInstance(mContext, params[0], params[1], "");
			return data;
		}

		/**
		 * A result is dropped while bExitReady is set, when it is null, or when no stop is
		 * selected, so a closed panel stays closed.
		 */
		@Override
		protected void onPostExecute(SearchBusInfoSiteByLine result) {
			super.onPostExecute(result);
			if (!bExitReady && result != null && CurrentIndex >= 0) {
				// The stored result also drives the bus icons that getView draws in every row.
				mBusSiteInfo = result;
				setArrivalInfo(mBusSiteInfo);
			}
		}

		@SuppressWarnings("deprecation")
		public void setArrivalInfo(SearchBusInfoSiteByLine result) {

			int size = 0;
			// Uses at most the first two buses. For each bus, the row with its stop number is
			// looked up. A spacenum of "0" gives "车辆已经到站，请上车"; otherwise the text is forecast,
			// stop name and remaining count, so 3 stops gives "…,剩余3站到达" followed by the selected
			// stop.
			if (result.getBusSiteByLineItem().size() > 0) {
				tvBusDetail03.setText(arStopItem.get(CurrentIndex)
						.getStopName()
						+ "公交站" + "\n" + "最近2辆车");
				tvBusDetail03.setTextColor(Color.rgb(255, 115, 0));
				// Capping at two matches the two lines in the panel; for example, five results
				// give size 2.
				if (result.getBusSiteByLineItem().size() > 2) {
					size = 2;
				} else {
					size = result.getBusSiteByLineItem().size();
				}
				for (int i = 0; i < size; i++) {
					msgBus = "";
					for (int j = 0; j < arStopItem.size(); j++) {
						if (arStopItem.get(j).getStopNum()
								.equals(result.get(i).getStopNum())) {

							Log.d("两个ID一致", arStopItem.get(j).getStopNum() + ":"
									+ result.get(i).getStopNum());
							if (result.get(i).getSpacenum().equals("0")) {
								msgBus = "车辆已经到站，请上车";
							} else {
								msgBus = result.get(i).getForecastinfo1()
										+ result.get(i).getStopName() + ",剩余"
										+ result.get(i).getSpacenum().trim()
										+ "站到达"
										+ arStopItem.get(CurrentIndex)
												.getStopName();
							}
							// The second bus fills line two and ends the row scan. The first bus
							// fills line one and resets line two, which the second bus may then
							// overwrite.
							if (i != 0) {
								tvBusDetail02.setText(msgBus);
								if (mRealDataPop.getVisibility() == View.GONE) {
									llLayout02.setVisibility(View.VISIBLE);
									mRealDataPop.setVisibility(View.VISIBLE);
								}
								break;
							} else {
								tvBusDetail01.setText(msgBus);
								tvBusDetail02.setText("暂无车辆信息");
								if (mRealDataPop.getVisibility() == View.GONE) {
									llLayout01.setVisibility(View.VISIBLE);
									mRealDataPop.setVisibility(View.VISIBLE);
								}

							}
						}
					}
					// A bus whose stop matches no row still gets "暂无车辆信息" on its line.
					if (msgBus.equals("")) {
						msgBus = "暂无车辆信息";
						if (i != 0) {
							tvBusDetail02.setText(msgBus);
							if (mRealDataPop.getVisibility() == View.GONE) {
								llLayout02.setVisibility(View.VISIBLE);
								mRealDataPop.setVisibility(View.VISIBLE);
							}
						} else {
							tvBusDetail01.setText(msgBus);
							tvBusDetail02.setText("暂无车辆信息");
							if (mRealDataPop.getVisibility() == View.GONE) {
								llLayout01.setVisibility(View.VISIBLE);
								mRealDataPop.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			} else {
				// An empty result shows "no vehicles" on both lines but keeps the panel open.
				tvBusDetail01.setText("暂无车辆信息");
				tvBusDetail02.setText("暂无车辆信息");
				llLayout01.setVisibility(View.VISIBLE);
				mRealDataPop.setVisibility(View.VISIBLE);
			}
			// The rows are redrawn so their bus icons follow the new mBusSiteInfo.
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Turns the latest BusSiteByLine into rows. Page 1 rebuilds everything, and later pages
	 * append, with exceptions swallowed. An empty fetch leaves the current list untouched.
	 */
	private void setStopList() {
		try {
			if (BusSiteByLine.size() == 0) {
				return;
			}
			// Clearing the adapter empties arStopItem, so page 1 refills it instead of appending
			// duplicates.
			if (adapter != null) {
				adapter.clear();
			}
			if (CurrentPage == 1) {
				int sel = -1;
				if (lvStop != null) {
					boolean bshow = false;
					isSelected.clear();
					for (int i = 0; i < BusSiteByLine.size(); i++) {
						BusSiteByLineItem item = BusSiteByLine.get(i);
						// Keys are handed out as 0, 1, 2… by taking the current map size, so
						// they line up with row positions because the map is cleared above.
						if (isSelected.size() == 0) {
							if (!TextUtils.isEmpty(strStopName)
									&& item.getStopName().equals(strStopName)) {
								mItem = item;
								sel = 0;
								isSelected.put(0, true);
								bshow = true;
							} else {
								isSelected.put(0, false);
							}
						} else {
							if (!TextUtils.isEmpty(strStopName)
									&& item.getStopName().equals(strStopName)) {
								mItem = item;
								isSelected.put(isSelected.size(), true);
								sel = i;
								bshow = true;
							} else {
								isSelected.put(isSelected.size(), false);
							}
						}
						arStopItem.add(item);
					}
					// sel stays -1 when no stop name matches, leaving nothing selected.
					CurrentIndex = sel;
					// A matching stop opens the panel at once, unless the close window is active;
					// the old timer is cancelled so show() can start a new one.
					if (bExitReady == false) {
						if (bshow) {
							if (timer != null) {
								timer.cancel();
								timer = null;
							}
							show();
						}
					}

					// A first load or a direction switch binds a new adapter and click listener,
					// while a broadcast reload only redraws the existing adapter.
					if (!bListRefresh) {
						adapter = new BusStopListtAdapter(this, arStopItem);
						lvStop.setAdapter(adapter);
						if (sel >= 0) {
							lvStop.setSelection(CurrentIndex);
						}
						lvStop.setOnItemClickListener(onItemClickListener);
					} else {
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
					}
				}

			} else {
				// Later pages add one false entry per new row, continuing the keys from the map
				// size. For example, 10 rows plus a page of 10 give keys 10 to 19, and the list
				// scrolls to row 10, the first new row.
				int count = adapter.getCount();
				if (BusSiteByLine != null) {
					for (int i = 0; i < BusSiteByLine.size(); i++) {
						BusSiteByLineItem item = BusSiteByLine.get(i);
						isSelected.put(isSelected.size(), false);
						arStopItem.add(item);
					}
				}
				adapter.notifyDataSetChanged();
				lvStop.setSelection(count);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * State for showAlarmSettingPopup: msg is the dialog text, and resType1 and type1 copy the
	 * alighting alarm preferences when the popup opens.
	 */
	String msg = "";
	String resType1 = "";
	String type1 = "";

	/**
	 * 重新加载线路数据
	 */
	private final BroadcastReceiver ResReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Reloads the line after 500 ms in list-refresh mode. Both this receiver and the
			// handler run on the main thread, so the flag is set before message 1 is handled.
			mHandler.sendEmptyMessageDelayed(1, 500);
			bListRefresh = true;
		}
	};
	// 刷新站点列表
	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		// Only redraws the rows, so alarm icons pick up preference changes made elsewhere; the
		// action is not checked.
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		};
	};

}
