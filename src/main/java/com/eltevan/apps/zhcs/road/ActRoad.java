/*
 * Shows a list of service-site categories and a keyword search box with recent-search history, and
 * sends the user to ActRoadList for results. On creation it starts a location request whose first
 * fix is stored in the application object. When the network is available it posts message 40, so a
 * worker thread loads the category codes and message 41 builds the list. The worker threads shown
 * here reach views through integer codes posted to mHandler, which runs the matching step on the
 * main thread, or through runOnUiThread. Focus, touch and keyboard callbacks switch between the
 * category list and the search-history panel, with bFocus and bExitReady gating those switches.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eltevan.apps.zhcs.KeyboardListenRelativeLayout;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.api.SearchPoliceServiceSite;
import com.eltevan.apps.zhcs.api.SearchPoliceServiceSiteByName;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.CustomerCarItem;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.tendcloud.tenddata.TCAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("InflateParams")
public class ActRoad extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	boolean bShow = false;
	boolean bFirst = false;
	String OfficeNo = "";// 保存单位编号
	/**
	 * Set true when a keyword search runs, and reset to false when keyboard state -3 hides the
	 * history list.
	 */
	boolean bSearch = false;
	boolean bExitReady = false;// 防止1秒内重复触发
	/**
	 * Page counter turned into a request offset of (CurrentPage - 1) * 10, so page 1 sends "0" and
	 * page 3 sends "20"; searches and history taps reset it to 1, and onFooterRefresh increments
	 * it.
	 */
	int CurrentPage = 1;// 当前页码

	/**
	 * Adapter for the category list; arItem is its backing list and is filled by setDataList.
	 */
	ListtAdapter adapter;
	LayoutInflater li;
	ArrayList<ListData> arItem;
	/**
	 * Category tapped in lvOffice, read later by ThreadOfficeGetData on its own thread.
	 */
	CodeItem mCodeItem;
	ListView lvOffice;
	MyEditText metSearchWord;
	ImageView ivSearch;
	private Dialog dialog;
	MyActApplicationLike appS;
	String strMsg;
	AddFavorites Favorites;
	CancelFavorites cancelFav;
	/**
	 * Results of the code lookups for "AH2202" and "AH2702"; CodeParaList builds the category rows
	 * and is also indexed by tap position, so row order and list order must stay the same.
	 */
	SearchCodePara CodePara, CodeParaList;
	SearchPoliceServiceSiteByName PoliceServiceSiteByName;
	SearchPoliceServiceSite PoliceServiceSite;
	/**
	 * Site whose follow or cancel button was tapped last; the favorite threads read it when they
	 * run, and handlers 28 and 30 write its new flag back into arSearchItem.
	 */
	PoliceServiceSiteItem mItem;

	Button btnClear;
	SwipeMenuListView lSearchList;// 搜索列表
	LinearLayout llSearch;// 搜索布局
	ListSearchAdapter SearchAdapter;
	/**
	 * Site rows read by ListSearchAdapter; onActivityResult swaps in the list returned from
	 * ActRoadDetail.
	 */
	ArrayList<PoliceServiceSiteItem> arSearchItem;// 搜索项
	MySearchListtAdapter searchAdapter;
	View llFailure;
	String searchWord;
	/**
	 * Set true by focus, touch and search so the next keyboard-state callback skips its layout
	 * switching; that callback clears it every time it fires.
	 */
	boolean bFocus = false;
	KeyboardListenRelativeLayout relativeLayout;

	@Override
	public void onBackPressed() {
		// The activity finishes only while the category list is showing; with the search panel up
		// the press is consumed and nothing changes, and the toolbar back icon is what restores
		// the list.
		if (lvOffice.getVisibility() == View.VISIBLE) {
			this.finish();
			super.onBackPressed();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View v = LayoutInflater.from(this).inflate(R.layout.act_road, null, false);
		this.setContentView(v);
		initTitle(false, false, "办事网点", this, "", 0);
		// Records an analytics event each time the screen is created.
		TCAgent.onEvent(this, "公安地图");

		btnClear = (Button) findViewById(R.id.btn_clear);
		lSearchList = (SwipeMenuListView) findViewById(R.id.lv_location_search_list);
		// Created before any history read is posted, because ThreadSearchGetData and
		// MySearchListtAdapter both use this list without a null check.
		arLocationItem = new ArrayList<CustomerCarItem>();

		llSearch = (LinearLayout) findViewById(R.id.ll_search_car);
		// The history panel stays hidden until the search box gains focus or is touched.
		llSearch.setVisibility(View.GONE);
		appS = MyActApplicationLike.getInstance();
		arSearchItem = new ArrayList<PoliceServiceSiteItem>();
		lvOffice = (ListView) findViewById(R.id.lv_cgs_list);
		metSearchWord = (MyEditText) findViewById(R.id.met_office_search);
		metSearchWord.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter on key-down hides the keyboard and runs the search; returning false lets
				// the edit text still handle the key.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					// 隐藏软键盘
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (getCurrentFocus() != null) {
						imm.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					searchRoadList();
				}
				return false;
			}
		});
		metSearchWord
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {

						// Gaining focus shows the history panel and clear button, hides the
						// category list, and posts 38 so the history is reread from the database
						// each time.
						if (hasFocus) {
							bFocus = true;
							llSearch.setVisibility(View.VISIBLE);
							lvOffice.setVisibility(View.GONE);
							btnClear.setVisibility(View.VISIBLE);
							mHandler.sendEmptyMessage(38);
						}
					}
				});
		ivSearch = (ImageView) findViewById(R.id.iv_office_search);
		btnClear.setOnClickListener(btnClickListener);
		ivSearch.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		li = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arItem = new ArrayList<ListData>();
		getResources().getStringArray(R.array.cgs_list);

		llFailure = findViewById(R.id.loading_failure_layout);
		metSearchWord.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				bFocus = true;
				llSearch.setVisibility(View.VISIBLE);
				lvOffice.setVisibility(View.GONE);
				btnClear.setVisibility(View.VISIBLE);
				// Touches share one history reload per second: the first sets bExitReady and posts
				// message 8 after 1000 ms to clear it, so a second touch 400 ms later skips the
				// reload and only repeats the visibility changes.
				if (!bExitReady) {
					bExitReady = true;
					lSearchList.setVisibility(View.VISIBLE);
					exitHandler.sendEmptyMessageDelayed(8, 1000);
					mHandler.sendEmptyMessage(38);
				}
				// Returning false lets the edit text still take focus and place the cursor.
				return false;
			}

		});

		relativeLayout = (KeyboardListenRelativeLayout) this
				.findViewById(R.id.msg_detail1);
		relativeLayout
				.setOnKeyboardStateChangedListener(new KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener() {

					@Override
					public void onKeyboardStateChanged(int state) {
						// Layout switching runs only when bFocus is false, so the event that
						// follows a focus, touch or search is ignored once; bFocus is cleared
						// afterwards in every case.
						if (!bFocus) {
							switch (state) {
							// State -3 with the search panel showing: if site results exist, hide
							// the history list and clear button; otherwise bring back the category
							// list.
							case -3:
								if (lvOffice.getVisibility() != View.VISIBLE) {
									if (btnClear.getVisibility() == View.VISIBLE) {
										if (arSearchItem != null
												&& arSearchItem.size() > 0) {
											bSearch = false;
											lSearchList
													.setVisibility(View.GONE);
											btnClear.setVisibility(View.GONE);
										} else {
											ivSearch = (ImageView) findViewById(R.id.iv_office_search);
											lvOffice.setVisibility(View.VISIBLE);
											btnClear.setVisibility(View.GONE);
										}
									} else {
										ivSearch = (ImageView) findViewById(R.id.iv_office_search);
										lvOffice.setVisibility(View.VISIBLE);
										btnClear.setVisibility(View.GONE);
									}

								}
								break;
							// State -2 restores the category list whenever it is hidden.
							case -2:
								if (lvOffice.getVisibility() != View.VISIBLE) {
									ivSearch = (ImageView) findViewById(R.id.iv_office_search);
									lvOffice.setVisibility(View.VISIBLE);
									btnClear.setVisibility(View.GONE);
								}
								break;
							}
						}
						bFocus = false;

					}

					@Override
					public void onSoftKeyboardShown(boolean shown) {
					}
				});

		// Without a network the failure layout is shown and the category load is never posted;
		// otherwise message 40 starts it after 500 ms.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {
			mHandler.sendEmptyMessageDelayed(40, 500);
		}

		// 定位
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(10000);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	@Override
	protected void onDestroy() {
		// The listener is removed before stopping so no callback reaches appS after the activity
		// is gone.
		mLocClient.unRegisterLocationListener(myListener);
		mLocClient.stop();
		super.onDestroy();
	}

	/**
	 * Runs on the main thread via message 39 once arLocationItem holds the history; an empty
	 * history hides the whole panel, otherwise a new adapter is bound over the shared list.
	 */
	private void setLocationSearchData() {
		try {
			if (arLocationItem.size() == 0) {
				llSearch.setVisibility(View.GONE);
				return;
			}
			searchAdapter = new MySearchListtAdapter(getApplicationContext(),
					arLocationItem);
			lSearchList.setAdapter(searchAdapter);
			lSearchList.setOnItemClickListener(onSearchItemClickListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An empty keyword only shows a toast. Otherwise the keyword is saved in the search log under
	 * type 3, the same type fetchLogListMap(3) reads and deleteLogList(3) clears, and ActRoadList
	 * opens with an empty "ah2702" and the keyword as title.
	 */
	private void searchRoadList() {
		if (TextUtils.isEmpty(metSearchWord.getText().toString())) {
			Toast.makeText(ActRoad.this, "请输入关键字", Toast.LENGTH_LONG).show();
			return;
		}
		bFocus = true;
		bSearch = true;
		// Copied before the box is cleared at the end, since the intent is built after
		// setText("").
		searchWord = metSearchWord.getText().toString();
		InputMethodManager m1 = (InputMethodManager) ActRoad.this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		m1.hideSoftInputFromWindow(metSearchWord.getWindowToken(), 0);
		SearchLogDB addlogdb = new SearchLogDB();
		addlogdb.LogDB(ActRoad.this);
		addlogdb.open();
		addlogdb.InsterListMap(3, metSearchWord.getText().toString(), "00", "3");
		addlogdb.close();
		llSearch.setVisibility(View.GONE);
		CurrentPage = 1;
		metSearchWord.setText("");

		Intent intent = new Intent(ActRoad.this, ActRoadList.class);
		intent.putExtra("ah2702", "");
		intent.putExtra("title", searchWord);
		startActivity(intent);
	}

	/**
	 * Runs on the main thread via message 30 after ThreadCancelFavorites got a non-empty reply;
	 * the first entry's success flag decides the outcome. On success the matching row gets flag
	 * "0" so it shows the follow button again; either way a toast reports the result.
	 */
	private void setCancelData() {
		if (cancelFav.get(0).getSuccess()) {
			try {
				for (int i = 0; i < arItem.size(); i++) {
					PoliceServiceSiteItem item = arSearchItem.get(i);
					if (mItem.getOfficeNo() == item.getOfficeNo()) {
						mItem.setOfficeFav("0");
						arSearchItem.remove(i);
						arSearchItem.add(i, mItem);
						break;
					}
				}
				SearchAdapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
			strMsg = "取消收藏成功";
		} else {
			strMsg = "取消收藏失败";
		}
		runOnUiThread(new Runnable() {
			public void run() {
				showToast(strMsg);
			}
		});
	}

	@Override
	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only advances the page counter; no request is made here.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		CurrentPage++;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

	}

	/**
	 * A history row holds the stored keyword in its car-number field; tapping it opens ActRoadList
	 * like searchRoadList but without writing the log again.
	 */
	private AdapterView.OnItemClickListener onSearchItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			CustomerCarItem item = arLocationItem.get(position);
			if (item != null) {
				InputMethodManager m1 = (InputMethodManager) ActRoad.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				m1.hideSoftInputFromWindow(llSearch.getWindowToken(), 0);
				llSearch.setVisibility(View.GONE);
				searchWord = item.getCarNum();
				CurrentPage = 1;
				metSearchWord.setText("");
				Intent intent = new Intent(ActRoad.this, ActRoadList.class);
				intent.putExtra("ah2702", "");
				intent.putExtra("title", searchWord);
				startActivity(intent);
			}
		}
	};

	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The back icon finishes when the category list is showing, otherwise swaps back from
			// the search panel; the keyboard is hidden in both cases.
			case R.id.iv_backup:
				if (lvOffice.getVisibility() == View.VISIBLE) {
					finish();
				} else {
					lvOffice.setVisibility(View.VISIBLE);
					llSearch.setVisibility(View.GONE);
				}
				InputMethodManager m = (InputMethodManager) ActRoad.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				m.hideSoftInputFromWindow(lvOffice.getWindowToken(), 0);
				break;
			// Deletes every type-3 log entry and empties the shared list so the history adapter
			// shows nothing; on an exception the database is still closed.
			case R.id.btn_clear:
				// 清除历史记录
				SearchLogDB db = new SearchLogDB();
				try {
					db.LogDB(ActRoad.this);
					db.open();
					db.deleteLogList(3);
					db.close();
					arLocationItem.clear();
					searchAdapter.notifyDataSetChanged();
					llSearch.setVisibility(View.GONE);
					lvOffice.setVisibility(View.VISIBLE);
				} catch (Exception e) {
					e.printStackTrace();
					db.close();
				}

				break;
			case R.id.iv_office_search:
				// 搜索
				searchRoadList();

				break;
			case R.id.met_office_search: {
				llSearch.setVisibility(View.VISIBLE);
				lvOffice.setVisibility(View.GONE);
			}
				break;
			}
		}
	};

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Lookup by position works because setDataList built the rows in CodeParaList order;
			// message 23 then fetches that category's sites off the main thread.
			mCodeItem = CodeParaList.get(position);
			mHandler.sendEmptyMessage(23);
		}
	};

	@SuppressLint("Recycle")
	private void setDataList() {
		// One row per code, with its icon resource taken from the typed array at the same index;
		// ListData keeps only the title, so icons and code values are dropped.
		final TypedArray ArIconList = getResources().obtainTypedArray(
				R.array.cgs_list_images);
		if (CodeParaList != null) {
			if (CodeParaList.size() > 0) {
				for (int i = 0; i < CodeParaList.size(); i++) {
					CodeItem mCodeItem = CodeParaList.get(i);
					ListData item = new ListData(ArIconList.getResourceId(i, 0),
							mCodeItem.getcodevaluedesc(),
							mCodeItem.getcodevalue());
					arItem.add(item);
				}

			}
			// The adapter is created even if CodeParaList is empty, but ThreadGetDataList posts 41
			// only for a non-empty list.
			adapter = new ListtAdapter(this.getApplicationContext(), arItem);
			lvOffice.setAdapter(adapter);
			lvOffice.setOnItemClickListener(onItemClickListener);
		}
	}

	/**
	 * Holds only the title; the icon id and code value passed in are not stored.
	 */
	private class ListData {
		String title;

		public ListData(int iconId, String title, String value) {
			this.title = title;
		}
	}

	/**
	 * Category row adapter; getView inflates a new row on every call and hides the icon, showing
	 * only the title.
	 */
	public class ListtAdapter extends ArrayAdapter<ListData> {
		private ArrayList<ListData> items;
		public HashMap<Integer, Boolean> isSelected;

		public ListtAdapter(Context context, int textViewResId,
				ArrayList<ListData> items, List<String> list) {
			super(context, textViewResId, items);
			this.items = items;
		}

		public ListtAdapter(Context context, ArrayList<ListData> items) {
			super(context, R.layout.view_cgs_item, items);
			this.items = items;
		}

		public ArrayList<ListData> getArray() {
			return items;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// 加载布局
			View updateView = li.inflate(R.layout.view_cgs_item, null);
			ViewHolder holder = new ViewHolder();

			updateView.setTag(holder);
			ListData item = items.get(position);

			holder.tvTitle = (TextView) updateView.findViewById(R.id.tv_title);
			holder.ivIcon = (ImageView) updateView.findViewById(R.id.iv_icon);
			holder.ivIcon.setVisibility(View.GONE);
			holder.tvTitle.setText(item.title);
			return updateView;
		}

		class ViewHolder {
			TextView tvTitle;
			ImageView ivIcon;
		}
	}

	/**
	 * Site row adapter with buttons to open details, navigate, text, call and follow or cancel.
	 */
	public class ListSearchAdapter extends ArrayAdapter<PoliceServiceSiteItem> {
		private ArrayList<PoliceServiceSiteItem> items;
		public HashMap<Integer, Boolean> isSelected;

		public ListSearchAdapter(Context context, int textViewResId,
				ArrayList<PoliceServiceSiteItem> items, List<String> list) {
			super(context, textViewResId, items);
			this.items = items;
		}

		public ListSearchAdapter(Context context,
				ArrayList<PoliceServiceSiteItem> items) {
			super(context, R.layout.view_cgs_item, items);
			this.items = items;
		}

		public ArrayList<PoliceServiceSiteItem> getArray() {
			return items;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// 加载布局
			View updateView = li.inflate(R.layout.view_banshiwangdan_item, null);
			ViewHolder holder = new ViewHolder();
			updateView.setTag(holder);
			// Rows are read from arSearchItem rather than the items field; onActivityResult
			// assigns both, so they hold the same list.
			PoliceServiceSiteItem item = arSearchItem.get(position);

			holder.tvTitle = (TextView) updateView
					.findViewById(R.id.tv_company);
			holder.tvAddress = (TextView) updateView
					.findViewById(R.id.tv_address);

			holder.tvMid = (TextView) updateView.findViewById(R.id.tv_mid);
			holder.ivGuide = (Button) updateView.findViewById(R.id.iv_addguide);
			holder.ivCancel = (Button) updateView
					.findViewById(R.id.iv_fav_cancel);
			holder.view = updateView.findViewById(R.id.ll_view_map);

			holder.tvTitle.setText(item.getOfficeName());
			holder.tvAddress.setText(item.getOfficeAdd());
			holder.ivGuide.setTag(item);
			// The row position is stored as the view id so the click handler can find the site
			// again through v.getId().
			holder.view.setId(position);
			holder.view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						PoliceServiceSiteItem item = arSearchItem.get(v.getId());
						Intent intent = new Intent(ActRoad.this,
								ActRoadDetail.class);
						Bundle bundle = new Bundle();
						// Sends the whole list and the tapped site with sType "2" under request
						// code 1; the list returned in onActivityResult replaces arSearchItem.
						bundle.putSerializable("list", arSearchItem);
						bundle.putSerializable("item", item);
						bundle.putString("sType", "2");
						intent.putExtras(bundle);
						ActRoad.this.startActivityForResult(intent, 1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// The distance is divided by 1000 and labelled km, so 2500 becomes "2.50" and shows
			// "距离2.50km"; exactly 20000000 shows the no-location text instead.
			DecimalFormat df = new DecimalFormat("0.00");
			Double dis = Double.parseDouble(item.getOfficedistance());
			if (dis == 20000000) {
				holder.tvMid.setText("没有定位");
			} else {
				String s = df.format(dis / 1000);
				holder.tvMid.setText("距离" + s + "km");
			}
			holder.ivGuide.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Navigation needs the first location fix; until MyLocationListenner has set
					// appS.mll a toast is shown instead.
					if (appS.mll == null) {
						Toast.makeText(getApplicationContext(), "没有定位", Toast.LENGTH_LONG)
								.show();
						return;
					}
					PoliceServiceSiteItem item = (PoliceServiceSiteItem) v
							.getTag();
					// getOfficeWeidu goes in as the latitude and getOfficeJingdu as the longitude
					// of the destination.
					LatLng endPort = new LatLng(
							Double.parseDouble(item.getOfficeWeidu()),
							Double.parseDouble(item.getOfficeJingdu()));
					LatLng startPort = new LatLng(appS.mll.latitude,
							appS.mll.longitude);

					NaviParaOption para = new NaviParaOption();
					para.startPoint(startPort);
					para.endPoint(endPort);
					try {
						BaiduMapNavigation.openBaiduMapNavi(para, ActRoad.this);
					} catch (BaiduMapAppNotSupportNaviException e) {
						e.printStackTrace();
						AlertDialog.Builder builder = new AlertDialog.Builder(
								ActRoad.this);
						builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
						builder.setTitle("提示");
						builder.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
										OpenClientUtil
												.getLatestBaiduMapApp(ActRoad.this);
									}
								});
						builder.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();
					}

				}
			});
			holder.ivSendSms = (Button) updateView.findViewById(R.id.iv_send_sms);
			holder.ivSendSms.setTag(item);
			holder.ivSendSms.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PoliceServiceSiteItem item = (PoliceServiceSiteItem) v
							.getTag();
					// Builds an smsto: link to the site's SMS number and prefills the body with
					// its name, a newline and its address.
					String uri = "smsto:" + item.getOfficeSmsNum();
					Uri smsToUri = Uri.parse(uri);
					Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
					intent.putExtra("sms_body",
							item.getOfficeName() + "\n" + item.getOfficeAdd());
					intent.setType("vnd.android-dir/mms-sms");
					startActivity(intent);// 启动Activity
				}
			});
			holder.ivCall = (Button) updateView.findViewById(R.id.iv_call);
			holder.ivCall.setTag(item);

			holder.ivCall.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PoliceServiceSiteItem item = (PoliceServiceSiteItem) v
							.getTag();
					// An empty phone number shows a toast; otherwise a confirm dialog shows the
					// number, and choosing to dial starts ACTION_CALL, which places the call
					// directly.
					if (!TextUtils.isEmpty(item.getOfficePhone())) {
						final String uri = "tel:" + item.getOfficePhone();
						ContextThemeWrapper mContext;
						// Holo dialog theme on API 11 and later, the older light no-title theme
						// below that.
						if (Build.VERSION.SDK_INT >= 11) {
							mContext = new ContextThemeWrapper(ActRoad.this,
									android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
						} else {
							mContext = new ContextThemeWrapper(ActRoad.this,
									android.R.style.Theme_Light_NoTitleBar);
						}
						final AlertDialog.Builder builder = new AlertDialog.Builder(
								mContext);
						builder.setMessage(item.getOfficePhone());
						builder.setTitle("提示");
						builder.setPositiveButton("拨打",
								new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Intent it = new Intent(
										Intent.ACTION_CALL,
										Uri.parse(uri));
								startActivity(it);
							}
						});
						builder.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
					} else {
						runOnUiThread(new Runnable() {
							public void run() {
								showToast("没有联系方式");
							}
						});
					}
				}
			});
			holder.ivFav = (Button) updateView.findViewById(R.id.iv_fav);
			// Flag "1" shows the cancel button and hides follow; any other value, null included,
			// shows follow.
			if ("1".equals(item.getOfficeFav())) {
				holder.ivCancel.setVisibility(View.VISIBLE);
				holder.ivFav.setVisibility(View.GONE);
			} else {
				holder.ivCancel.setVisibility(View.GONE);
				holder.ivFav.setVisibility(View.VISIBLE);
			}
			holder.ivFav.setTag(item);
			holder.ivFav.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mItem = (PoliceServiceSiteItem) v.getTag();
					// Only "1" sends a cancel (29). Any other flag, null included, sends an add
					// (27).
					if ("1".equals(mItem.getOfficeFav())) {// 已关注则取消，未关注则关注
						mHandler.sendEmptyMessage(29);
					} else {
						mHandler.sendEmptyMessage(27);
					}
				}
			});
			holder.ivCancel.setTag(item);
			holder.ivCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The cancel button posts 29 without checking the flag.
					mItem = (PoliceServiceSiteItem) v.getTag();
					mHandler.sendEmptyMessage(29);
				}
			});
			return updateView;
		}

		class ViewHolder {
			TextView tvTitle;
			TextView tvAddress;
			TextView tvMid;
			Button ivGuide;
			Button ivFav;
			Button ivCancel;
			Button ivCall;
			Button ivSendSms;
			LinearLayout llCall;
			LinearLayout llSms;
			View view;
		}
	}

	private void setData() {

	}

	@SuppressLint("HandlerLeak")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK reply with data is used; the returned list replaces arSearchItem and
		// becomes the adapter's list so the rows redraw.
		if (resultCode != RESULT_OK) {
			return;
		} else {
			if (data != null) {
				try {
					Bundle bundle = data.getExtras();
					if (arSearchItem != null) {
						arSearchItem = ((ArrayList<PoliceServiceSiteItem>) bundle
								.getSerializable("list"));
						SearchAdapter.items = arSearchItem;
						SearchAdapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActRoad.this, "正在请求");
				break;
			case 7:
				hideLoading();
				break;
			case 27:
				new ThreadFavorites().start();
				break;
			case 28:
				// Mirrors setCancelData with flag "1": on success the matching row switches to the
				// cancel button and a toast reports the outcome.
				if (Favorites.get(0).getSuccess()) {
					try {
						for (int i = 0; i < arItem.size(); i++) {
							PoliceServiceSiteItem item = arSearchItem
									.get(i);
							if (mItem.getOfficeNo() == item.getOfficeNo()) {
								mItem.setOfficeFav("1");
								arSearchItem.remove(i);
								arSearchItem.add(i, mItem);
								break;
							}
						}
						SearchAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
					strMsg = "收藏成功";
				} else {
					strMsg = "收藏失败";
				}
				runOnUiThread(new Runnable() {
					public void run() {
						showToast(strMsg);
					}
				});
				break;
			case 29:
				new ThreadCancelFavorites().start();
				break;
			case 30:
				setCancelData();
				break;
			case 40:
				new ThreadGetDataList().start();
				break;
			case 41:
				setDataList();
				break;
			case 23:
				new ThreadOfficeGetData().start();
				break;
			case 38:
				new ThreadSearchGetData().start();
				break;
			case 39:
				setLocationSearchData();
				break;
			}
		};
	};

	// 延迟重置bExitReady
	private Handler exitHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 8: {

				bExitReady = false;
				break;
			}
			}
		};
	};

	public class ThreadSearch extends Thread { // 按关键字搜索网点
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			if (appS.mll != null) {
				// Passes the last fix as longitude then latitude strings, or null for both before
				// any fix, with the page offset; a non-empty reply posts 15.
				PoliceServiceSiteByName = SearchPoliceServiceSiteByName
						.getInstance(ActRoad.this, searchWord, appS.customerId,
								Double.toString(appS.mll.longitude),
								Double.toString(appS.mll.latitude),
								Integer.toString((CurrentPage - 1) * 10), "");
			} else {
				PoliceServiceSiteByName = SearchPoliceServiceSiteByName
						.getInstance(ActRoad.this, searchWord, appS.customerId,
								null, null,
								Integer.toString((CurrentPage - 1) * 10), "");
			}
			try {
				if (PoliceServiceSiteByName != null
						&& PoliceServiceSiteByName.size() != 0) {
					mHandler.sendEmptyMessage(15);
					return;
				}
				// An empty reply hides loading, clears arSearchItem on the main thread and shows a
				// not-found toast.
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {
					public void run() {
						try {
							arSearchItem.clear();
						} catch (Exception e) {
							e.printStackTrace();
						}
						showToast("没有找到信息");
					}
				});
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	class ThreadGetData extends Thread { // 申请获取各种列表
		public ThreadGetData() {
		}

		@Override
		public void run() {
			// Looks up the "AH2202" codes; message 2 is posted only for a non-empty reply.
			CodePara = SearchCodePara.getInstance(ActRoad.this, "AH2202", "");

			try {
				if (CodePara == null || CodePara.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public class ThreadCancelFavorites extends Thread { // 取消收藏
		@Override
		public void run() {
			// mItem is read when the thread runs, so it must be set before message 29 is posted; a
			// null or empty reply shows a failure toast and skips message 30.
			cancelFav = CancelFavorites.getInstance(ActRoad.this,
					mItem.getOfficeNo(), appS.customerId, "JJDT", "",
					mItem.getOfficeName(), mItem.getOfficeAdd(),
					mItem.getOfficePhone());
			try {
				if (cancelFav == null || cancelFav.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							showToast("取消收藏失败");
						}
					});
					return;
				}
				mHandler.sendEmptyMessage(30);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public class ThreadFavorites extends Thread { // 添加收藏
		@Override
		public void run() {
			// Same request shape as the cancel thread; a null or empty reply shows a failure
			// toast, otherwise message 28 applies the result.
			Favorites = AddFavorites.getInstance(ActRoad.this,
					mItem.getOfficeNo(), appS.customerId, "JJDT", "",
					mItem.getOfficeName(), mItem.getOfficeAdd(),
					mItem.getOfficePhone());
			try {
				if (Favorites == null || Favorites.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							showToast("关注失败");
						}
					});
					return;
				}
				mHandler.sendEmptyMessage(28);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	class ThreadGetDataList extends Thread { // 申请获取网点分类列表
		public ThreadGetDataList() {
		}

		@Override
		public void run() {
			// Loading shows before the "AH2702" lookup and is hidden in finally on every path;
			// message 41 builds the rows only for a non-empty reply.
			mHandler.sendEmptyMessage(6);
			CodeParaList = SearchCodePara.getInstance(ActRoad.this, "AH2702", "");

			try {
				if (CodeParaList == null || CodeParaList.size() == 0) {
					mHandler.sendEmptyMessage(7);
					return;

				}
				mHandler.sendEmptyMessage(41);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	class ThreadOfficeGetData extends Thread { // 申请获取列表

		public ThreadOfficeGetData() {
		}

		@Override
		public void run() {
			mHandler.sendEmptyMessageDelayed(6, 100);
			// Requests page sites for the tapped category, with the string "null" for both
			// coordinates; the reply only decides whether ActRoadList opens.
			PoliceServiceSite = SearchPoliceServiceSite
					.getInstance(ActRoad.this, appS.customerId,
							mCodeItem.getcodevalue(), "null", "null",
							Integer.toString((CurrentPage - 1) * 10), "");
			try {
				if (PoliceServiceSite == null
						|| PoliceServiceSite.size() == 0) {// 没找到数据提示用户
					// With no sites on page 1, a toast appears and a centered text view is
					// attached once as the empty view of lSearchList; a later call finds the empty
					// view set and only shows the toast.
					if (CurrentPage == 1) {
						runOnUiThread(new Runnable() {
							public void run() {
								showToast("暂无信息");
								if (lSearchList.getEmptyView() != null) {
									return;
								}
								TextView tv = new TextView(ActRoad.this);
								ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
										ViewGroup.LayoutParams.FILL_PARENT,
										ViewGroup.LayoutParams.FILL_PARENT);
								tv.setLayoutParams(lp);
								tv.setText("暂无信息");
								tv.setGravity(Gravity.CENTER);
								tv.setVisibility(View.GONE);
								((ViewGroup) lSearchList.getParent())
										.addView(tv);

								lSearchList.setEmptyView(tv);
							}
						});
					}
				} else {
					// With results, ActRoadList opens with the category code and description, and
					// loading is hidden by the finally block.
					Intent intent = new Intent(ActRoad.this, ActRoadList.class);
					intent.putExtra("ah2702", mCodeItem.getcodevalue());
					intent.putExtra("title", mCodeItem.getcodevaluedesc());
					startActivity(intent);
					return;
				}
				mHandler.sendEmptyMessageDelayed(7, 100);
			} catch (Exception e) {
				mHandler.sendEmptyMessageDelayed(7, 100);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessageDelayed(7, 100);
			}

		}
	}

	class ThreadSearchGetData extends Thread { // 读取搜索历史

		@Override
		public void run() {
			// History is collected in a local list off the main thread and swapped into
			// arLocationItem on the main thread, so the adapter's backing list changes only there.
			final ArrayList<CustomerCarItem> items = new ArrayList<CustomerCarItem>();
			try {
				SearchLogDB db = new SearchLogDB();
				db.LogDB(ActRoad.this);
				db.open();
				Cursor searchcursor = db.fetchLogListMap(3);
				while (searchcursor.moveToNext()) {
					CustomerCarItem mLocalCar = new CustomerCarItem();
					// Column 1 is the stored keyword, later shown as the row text and reused as
					// the search term; columns 2 and 3 go into the other two fields.
					mLocalCar.setCarNum(searchcursor.getString(1));
					mLocalCar.setCarType(searchcursor.getString(2));
					mLocalCar.setFadongjiNum(searchcursor.getString(3));
					items.add(mLocalCar);
				}
				if (searchcursor != null) {
					searchcursor.close();
				}
				db.close();
				runOnUiThread(new Runnable() {
					public void run() {
						arLocationItem.clear();
						arLocationItem.addAll(items);
						// Posted after the swap so setLocationSearchData sees the new contents.
						mHandler.sendEmptyMessage(39);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Shared by the history adapter, the history reader and the clear button; replaced in place
	 * rather than reassigned, so the adapter keeps seeing it.
	 */
	ArrayList<CustomerCarItem> arLocationItem;
	/**
	 * History row adapter; unlike the other adapters it reuses convertView and its holder, and it
	 * reads rows from arLocationItem.
	 */
	public class MySearchListtAdapter extends ArrayAdapter<CustomerCarItem> {
		public HashMap<Integer, Boolean> isSelected;
		/**
		 * Shadows the activity's li with an inflater fetched in each constructor.
		 */
		LayoutInflater li;

		public MySearchListtAdapter(Context context, int textViewResId,
				ArrayList<CustomerCarItem> items, List<String> list) {
			super(context, textViewResId, items);
			this.li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public MySearchListtAdapter(Context context,
				ArrayList<CustomerCarItem> items) {
			super(context, R.layout.view_cy_car, items);
			this.li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		public ArrayList<CustomerCarItem> getArray() {
			return arLocationItem;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = li.inflate(R.layout.view_search_item, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			CustomerCarItem data = arLocationItem.get(position);

			holder.tvChepai = (TextView) convertView.findViewById(R.id.tv_stop);
			holder.tvChepai.setText(data.getCarNum());// 搜索词
			return convertView;
		}

		class ViewHolder {

			TextView tvChepai;
			TextView tvData;
		}
	}

	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			// Only the first non-null fix is kept: it is stored in appS.mll, the flag is cleared
			// and the client stops, so later callbacks change nothing.
			if (isFirstLoc) {
				appS.mll = new LatLng(location.getLatitude(), // 纬度
						location.getLongitude()); // 经度

				isFirstLoc = false;
				mLocClient.stop();// 关闭定位
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	public MapStatusUpdate locationMs = null;
	public MyLocationData locData = null;
	LocationClient mLocClient;
	public double mJingdu = 0;
	public double mWeidu = 0;
	public BDLocation location;
	public MyLocationListenner myListener = new MyLocationListenner();

	/**
	 * Starts true for each activity instance and is never set back, so each instance records at
	 * most one fix.
	 */
	boolean isFirstLoc = true;
}
