/*
 * Shows a paged list of police service sites, either for one office number taken from the
 * launching intent or, when that extra is missing or empty, as a name search on the title extra.
 * Work runs through mHandler: some message codes start background threads that call the site,
 * search and favorite APIs and store the reply in a field. Those threads then post another code
 * back, so the main thread rebuilds or refreshes the list. Pages hold ten rows, and every
 * request's offset is (CurrentPage - 1) * 10. Favorite changes go through mItem, which must be set
 * before message 27 or 29 is sent.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchPoliceServiceSite;
import com.eltevan.apps.zhcs.api.SearchPoliceServiceSiteByName;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Search mode versus list mode is decided everywhere by TextUtils.isEmpty(OfficeNo). Search mode
 * uses arSearchItem and SearchAdapter; list mode uses arItem and adapter.
 */
@SuppressLint({ "HandlerLeak", "ViewHolder" })
public class ActRoadList extends ActBase implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	ListView lvOffice;
	LocationClient mLocClient;
	ListtAdapter adapter;
	ListtAdapter SearchAdapter;
	// Rows for list mode, created in onCreate and appended to by setData. The same object backs
	// adapter.
	ArrayList<PoliceServiceSiteItem> arItem;
	// Rows for search mode. Null until the first search reply; replaced on page 1 and by
	// onActivityResult.
	ArrayList<PoliceServiceSiteItem> arSearchItem;
	// Position from this screen's own location client. Only ThreadGetDataList reads it, and it
	// prefers it over appS.mll.
	LatLng ll;
	// 网络请求
	SearchPoliceServiceSite PoliceServiceSite;
	SearchPoliceServiceSiteByName PoliceServiceSiteByName;
	PullToRefreshView prList;
	View llFailure;
	LayoutInflater li;

	// Becomes true once ThreadGetData sends a request without coordinates. From then on every page
	// is requested with "null" coordinates, even if appS.mll has been set since.
	boolean bLocation = false;
	// One-based page number. Page 3 asks from offset 20. onFooterRefresh raises it.
	int CurrentPage = 1;
	// Stays "-1" when the intent has no extras, which means list mode. A bundle without the key
	// yields null, which selects search mode.
	String OfficeNo = "-1";
	String strTitle;
	MyEditText metSearchWord;
	boolean isFirstLoc = true;

	// 重复关注使用
	AddFavorites Favorites;
	CancelFavorites cancelFav;
	String strMsg;
	// The row whose favorite state is changing. It is written by a row's click handler on the main
	// thread, read by the favorite threads, and put back into the list when the result is applied.
	PoliceServiceSiteItem mItem;

	// Footer shown when the last page came back with fewer than ten rows.
	View loadFinishView;

	@Override
	protected void onDestroy() {
		// Stops location updates in case no fix arrived before the screen closes; the listener
		// otherwise stops the client itself.
		mLocClient.stop();
		super.onDestroy();
	}

	@SuppressLint({ "SetJavaScriptEnabled", "InflateParams" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_road_list,
				null, false));

		Intent intent = getIntent();
		Bundle bun = intent.getExtras();
		// 默认参数
		if (bun != null) {
			OfficeNo = bun.getString("ah2702");
			strTitle = bun.getString("title");
		}

		llFailure = findViewById(R.id.loading_failure_layout);
		// Without network no request starts, and only the failure layout is shown.
		if (!appS.hasNetWork()) {
			initTitle(false, false, strTitle, this, "", 0);
			llFailure.setVisibility(View.VISIBLE);
		} else {
			// Example: an intent with no extras keeps "-1" and loads page 1 through message 1.
			// Extras lacking the key give null, and a name search runs through message 16.
			if (TextUtils.isEmpty(OfficeNo)) {
				initTitle(false, false, "\u641c\u7d22\u7ed3\u679c", this, "", R.drawable.icon_map_2x);
				mHandler.sendEmptyMessageDelayed(16, 500);
			} else {
				initTitle(false, false, strTitle, this, "", R.drawable.icon_map_2x);
				mHandler.sendEmptyMessageDelayed(1, 100);
			}
		}

		// The delayed messages sent above are handled only after onCreate returns, so li and
		// prList are set before any reply builds the list.
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ivRight.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);

		prList = (PullToRefreshView) findViewById(R.id.pr_list);
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);

		loadFinishView = getLayoutInflater().inflate(R.layout.view_loadfinish,
				null);
		arItem = new ArrayList<PoliceServiceSiteItem>();

		// 定位初始化
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(new MyLocationListenner());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Fixes are requested every second, but MyLocationListenner stops the client at the first
		// non-null one.
		option.setScanSpan(1000);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	@Override
	@SuppressLint("ShowToast")
	public void showToast(String strMsg) {
		Toast.makeText(ActRoadList.this, strMsg, Toast.LENGTH_SHORT).show();
	}

	// Appends the latest result to the search list, starting a new list on the first page. Runs
	// on the main thread from message 15, which is only sent for a non-empty reply.
	private void setSearchData() {
		if (PoliceServiceSiteByName != null) {
			if (PoliceServiceSiteByName.size() > 0) {
				// Page 1 replaces the list, so a fresh search does not keep old rows; later pages
				// append.
				if (arSearchItem == null || CurrentPage == 1)
					arSearchItem = new ArrayList<PoliceServiceSiteItem>();

				for (int i = 0; i < PoliceServiceSiteByName.size(); i++) {
					PoliceServiceSiteItem items = PoliceServiceSiteByName.get(i);
					arSearchItem.add(items);
				}
			}

			// A new SearchAdapter over arSearchItem is built on every call, including later pages.
			lvOffice = (ListView) findViewById(R.id.lv_cgs_list);
			lvOffice.setVisibility(View.VISIBLE);

			SearchAdapter = new ListtAdapter(getApplicationContext(),
					arSearchItem);
			lvOffice.setAdapter(SearchAdapter);
		}
	}

	// 关注执行退关
	public class ThreadCancelFavorites extends Thread {

		/**
		 * Shows the loading dialog (6) and then calls the cancel API for mItem off the main
		 * thread. A non-empty reply goes to setCancelData through 30. The finally block sends 7 on
		 * every path, so the dialog is hidden, and 7 may arrive twice.
		 */
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);

			cancelFav = CancelFavorites.getInstance(ActRoadList.this,
					mItem.getOfficeNo(), appS.customerId, "JJDT",
					"", mItem.getOfficeName(),
					mItem.getOfficeAdd(), mItem.getOfficePhone());
			try {
				if (cancelFav != null && cancelFav.size() != 0) {
					mHandler.sendEmptyMessage(30);
				} else {
					mHandler.sendEmptyMessage(7);

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showToast("\u53d6\u6d88\u6536\u85cf\u5931\u8d25");
						}
					});
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	// Reached through 30, which is sent only for a non-empty reply, so get(0) exists. On success
	// the matching row gets OfficeFav "0" and mItem is put back at that index. The current mode's
	// adapter is then refreshed, so getView shows the add button again.
	private void setCancelData() {
		if (cancelFav.get(0).getSuccess()) {
			try {
				// 重新加载列表，替换原有数据
				ArrayList<PoliceServiceSiteItem> shown = TextUtils.isEmpty(OfficeNo) ? arSearchItem : arItem;
				// Only the first matching row is replaced; the loop stops there.
				for (int i = 0; i < shown.size(); i++) {
					PoliceServiceSiteItem item = shown.get(i);
					if (mItem.getOfficeNo() == item.getOfficeNo()) {
						mItem.setOfficeFav("0");
						shown.remove(i);
						shown.add(i, mItem);
						break;
					}
				}

				(TextUtils.isEmpty(OfficeNo) ? SearchAdapter : adapter).notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// strMsg is written before the runnable is posted, and the runnable reads the field
			// when it runs.
			strMsg = "\u53d6\u6d88\u6536\u85cf\u6210\u529f";
		} else {
			strMsg = "\u53d6\u6d88\u6536\u85cf\u5931\u8d25";
		}

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				showToast(strMsg);
			}
		});
	}

	public class ThreadFavorites extends Thread {

		/**
		 * Same flow as ThreadCancelFavorites, but only the office number is sent. A non-empty
		 * reply goes to message 28, whose handling sets the row's OfficeFav to "1".
		 */
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);

			// 重复关注or关注失败
			Favorites = AddFavorites.getInstance(ActRoadList.this,
					mItem.getOfficeNo(), appS.customerId, "JJDT",
					"", "", "", "");
			try {
				if (Favorites != null && Favorites.size() != 0) {
					mHandler.sendEmptyMessage(28);
				} else {
					mHandler.sendEmptyMessage(7);

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showToast("\u5173\u6ce8\u5931\u8d25");
						}
					});
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	/**
	 * 更改List显示方式
	 */
	@SuppressLint("InflateParams")
	public class ListtAdapter extends ArrayAdapter<PoliceServiceSiteItem> {

		class ViewHolder {
			Button ivFav;
			Button ivCancel;
			Button ivGuide;
			Button ivSendSms;
			Button ivCall;
			View view;
			TextView tvAddress;
			TextView tvMid;
			TextView tvTitle;
			LinearLayout llSms;
			LinearLayout llCall;
		}

		public HashMap<Integer, Boolean> isSelected;
		/**
		 * Backing list read by getView and the click handlers. onActivityResult refills or swaps
		 * it with the list returned by the detail screen.
		 */
		private ArrayList<PoliceServiceSiteItem> items;

		public ListtAdapter(Context context, int textViewResourceId,
				ArrayList<PoliceServiceSiteItem> objects, List<String> List) {
			super(context, textViewResourceId, objects);
			items = objects;
		}

		/**
		 * The adapter keeps the caller's list itself, so later changes to it appear after
		 * notifyDataSetChanged.
		 */
		public ListtAdapter(Context context,
				ArrayList<PoliceServiceSiteItem> objects) {
			super(context, R.layout.view_cgs_item, objects);
			items = objects;
		}

		public ArrayList<PoliceServiceSiteItem> getArray() {

			return items;

		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every call inflates a new row and ignores the recycled convertView, so each row gets
			// fresh views and listeners.
			convertView = li.inflate(R.layout.view_banshiwangdan_item, null);

			ViewHolder vh = new ViewHolder();
			convertView.setTag(vh);

			// 构造绑定数据和View控件
			final PoliceServiceSiteItem item = items.get(position);
			// Ids are set to the position so the map-area click can look up items.get(v.getId()).
			convertView.setId(position);
			vh.view = convertView.findViewById(R.id.ll_view_map);
			vh.tvTitle = (TextView) convertView.findViewById(R.id.tv_company);
			vh.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
			vh.tvMid = (TextView) convertView.findViewById(R.id.tv_mid);
			vh.ivGuide = (Button) convertView.findViewById(R.id.iv_addguide);
			vh.ivCancel = (Button) convertView.findViewById(R.id.iv_fav_cancel);
			vh.view.setId(position);
			vh.tvTitle.setText(item.getOfficeName());
			vh.tvAddress.setText(item.getOfficeAdd());
			vh.ivGuide.setTag(item);

			DecimalFormat df = new DecimalFormat("0.00");
			// The distance arrives as text in metres. parseDouble throws on null or non-numeric
			// text, and getView does not catch it.
			Double banjing = Double.parseDouble(item.getOfficedistance());

			// 判断获取不到定位时返回的数值
			if (banjing == 20000000.0) {
				vh.tvMid.setText("\u6ca1\u6709\u5b9a\u4f4d");
			} else {
				// Example: "1500" gives 1500 / 1000 = 1.5, formatted as "1.50".
				String str = df.format(banjing / 1000);
				vh.tvMid.setText("\u8ddd\u79bb" + str + "km");
			}

			// 定位
			vh.view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Sends the whole backing list and the tapped item to ActRoadDetail with
					// request code 1. The returned list is applied in onActivityResult.
					try {
						PoliceServiceSiteItem item = items.get(v.getId());
						Intent intent = new Intent(ActRoadList.this,
								ActRoadDetail.class);
						Bundle bundle = new Bundle();

						bundle.putSerializable("list", items);
						bundle.putSerializable("item", item);

						intent.putExtras(bundle);
						startActivityForResult(intent, 1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			vh.ivGuide.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Navigation starts at the app-wide fix appS.mll and ends at the row's
					// coordinates; weidu is passed as latitude and jingdu as longitude.
					if (appS.mll == null) {
						showToast("\u6ca1\u6709\u5b9a\u4f4d");
						return;
					} else {
						try {
							PoliceServiceSiteItem items = (PoliceServiceSiteItem) v
									.getTag();
							LatLng pt1 = new LatLng(Double.parseDouble(items
									.getOfficeWeidu()), Double.parseDouble(items
									.getOfficeJingdu()));
							LatLng pt2 = new LatLng(appS.mll.latitude,
									appS.mll.longitude);

							NaviParaOption para = new NaviParaOption();
							para.startPoint(pt2);
							para.startName("\u4ece\u8fd9\u91cc\u5f00\u59cb");
							para.endPoint(pt1);
							para.endName("\u5230\u8fd9\u91cc\u7ed3\u675f");
							try {
								// If the library throws BaiduMapAppNotSupportNaviException, a
								// confirm dialog offers OpenClientUtil.getLatestBaiduMapApp.
								BaiduMapNavigation
										.openWebBaiduMapNavi(para,
												ActRoadList.this);
							} catch (BaiduMapAppNotSupportNaviException e) {
								e.printStackTrace();
								AlertDialog.Builder builder = new AlertDialog.Builder(
										ActRoadList.this);
								builder.setMessage("\u60a8\u5c1a\u672a\u5b89\u88c5\u767e\u5ea6\u5730\u56feapp\u6216app\u7248\u672c\u8fc7\u4f4e\uff0c\u70b9\u51fb\u786e\u8ba4\u5b89\u88c5\uff1f");
								builder.setTitle("\u63d0\u793a");
								builder.setPositiveButton("\u786e\u8ba4",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
												OpenClientUtil
														.getLatestBaiduMapApp(ActRoadList.this);
											}
										});
								builder.setNegativeButton("\u53d6\u6d88",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										});
								builder.create().show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});

			// 发送短信
			vh.ivSendSms = (Button) convertView.findViewById(R.id.iv_send_sms);
			vh.ivSendSms.setTag(item);
			vh.ivSendSms.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						PoliceServiceSiteItem items = (PoliceServiceSiteItem) v
								.getTag();
						// The message body lists name, address and phone on three lines.
						Uri uri = Uri.parse("smsto:" + items.getOfficeSmsNum());
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.putExtra("sms_body",
								items.getOfficeName() + "\n"
										+ items.getOfficeAdd() + "\n"
										+ items.getOfficePhone());
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			// 拨打电话
			vh.ivCall = (Button) convertView.findViewById(R.id.iv_call);
			vh.ivCall.setTag(item);
			vh.ivCall.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						PoliceServiceSiteItem items = (PoliceServiceSiteItem) v
								.getTag();
						// An empty phone shows a toast instead of the dialog. The click already
						// runs on the main thread, so runOnUiThread runs the toast at once.
						if (TextUtils.isEmpty(items.getOfficePhone())) {

							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									showToast("\u6ca1\u6709\u8054\u7cfb\u65b9\u5f0f");
								}
							});
						} else {
							final String strCall = "tel:"
									+ items.getOfficePhone();

							ContextThemeWrapper context;
							// Holo light dialog theme from API 11 up; plain light theme below
							// that.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
								context = new ContextThemeWrapper(
										ActRoadList.this,
										android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
							} else {
								context = new ContextThemeWrapper(
										ActRoadList.this,
										android.R.style.Theme_Light_NoTitleBar);
							}

							AlertDialog.Builder builder = new AlertDialog.Builder(
									context);
							builder.setMessage(items.getOfficePhone());
							builder.setTitle("\u63d0\u793a");
							builder.setPositiveButton("\u62e8\u6253",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
											// ACTION_CALL dials without a further system prompt
											// and needs the CALL_PHONE permission.
											Intent intentCall = new Intent(
													Intent.ACTION_CALL, Uri
															.parse(strCall));
											startActivity(intentCall);
										}
									});
							builder.setNegativeButton("\u53d6\u6d88",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									});
							builder.create().show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			// 显示收藏
			vh.ivFav = (Button) convertView.findViewById(R.id.iv_fav);
			// Exactly one of the two buttons is visible: cancel when OfficeFav is "1", add
			// otherwise.
			if ("1".equals(item.getOfficeFav())) {
				vh.ivCancel.setVisibility(View.VISIBLE);
				vh.ivFav.setVisibility(View.GONE);
			} else {
				vh.ivCancel.setVisibility(View.GONE);
				vh.ivFav.setVisibility(View.VISIBLE);
			}

			// 关注
			vh.ivFav.setTag(item);
			vh.ivFav.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Only an OfficeFav of exactly "1" goes to the cancel path. Any other
						// value, including null, starts an add.
						mItem = (PoliceServiceSiteItem) v.getTag();
						// 1为收藏，0为取消收藏
						if ("1".equals(mItem.getOfficeFav())) {
							mHandler.sendEmptyMessage(29);
						} else {
							mHandler.sendEmptyMessage(27);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// 取消关注
			vh.ivCancel.setTag(item);
			vh.ivCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// mItem is set before 29, so ThreadCancelFavorites acts on this row.
						mItem = (PoliceServiceSiteItem) v.getTag();
						mHandler.sendEmptyMessage(29);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			return convertView;
		}
	}

	// Installed only in setData, so it acts in list mode. It ignores taps while bEventBlock is
	// set, and taps past the data, such as the footer row whose position equals arItem.size(). The
	// item is passed to ActOfficeDetail under the key "list".
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (bEventBlock)
				return;
			if (position >= arItem.size())
				return;

			PoliceServiceSiteItem it = arItem
					.get(position);

			Intent _it = new Intent(ActRoadList.this, ActOfficeDetail.class);
			Bundle bun = new Bundle();
			bun.putSerializable("list", it);
			_it.putExtras(bun);
			startActivity(_it);
		}
	};

	// Keeps the first non-null fix in ll and then stops the client, so ll is not refreshed
	// afterwards.
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}

			ll = new LatLng(location.getLatitude(), location.getLongitude());

			// 关闭线程，拿到数据
			mLocClient.stop();
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	// 按键调用方法
	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// iv_backup closes the screen. iv_comment opens ActRoadDetail with the current mode's
			// list and the title, expecting a list back in onActivityResult.
			switch (v.getId()) {
			case R.id.iv_backup:
				finish();
				break;
			case R.id.iv_comment:
				Intent intent = new Intent(ActRoadList.this,
						ActRoadDetail.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable(
						"list",
						TextUtils.isEmpty(OfficeNo) ? arSearchItem : arItem);
				bundle.putSerializable("title", strTitle);
				intent.putExtras(bundle);
				startActivityForResult(intent, 1);
				break;
			default:
				break;
			}
		}
	};

	@SuppressWarnings("unchecked")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with data changes anything. In list mode the returned rows are copied
		// into arItem in place, so arItem, adapter.items and the adapter's list stay one object.
		// In search mode arSearchItem is replaced by the returned list. A missing "list" makes
		// addAll throw, and the catch swallows it.
		if (resultCode != Activity.RESULT_OK)
			return;

		if (data != null) {
			try {
				Bundle b = data.getExtras(); // data为B中回传的Intent
				if (!TextUtils.isEmpty(OfficeNo)) {
					ArrayList<PoliceServiceSiteItem> back = (ArrayList<PoliceServiceSiteItem>) b
							.getSerializable("list");
					arItem.clear();
					arItem.addAll(back);
					adapter.items = arItem;
					adapter.notifyDataSetChanged();
				} else {
					arSearchItem = (ArrayList<PoliceServiceSiteItem>) b
							.getSerializable("list");
					SearchAdapter.items = arSearchItem;
					SearchAdapter.notifyDataSetChanged();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	// Runs on the main thread through 2, which ThreadGetData and ThreadGetDataList send only for a
	// non-empty reply.
	private void setData() {

		// 列表显示默认
		try {
			if (appS.mll != null
					&& TextUtils.isEmpty(Double.toString(appS.mll.latitude))) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast("\u6ca1\u6709\u5b9a\u4f4d");
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (PoliceServiceSite != null) {
			// Page 1 appends to arItem, adds the footer and builds the adapter and item listener.
			if (CurrentPage == 1) {
				if (PoliceServiceSite.size() > 0) {
					for (int i = 0; i < PoliceServiceSite.size(); i++) {
						PoliceServiceSiteItem items = PoliceServiceSite.get(i);
						arItem.add(items);
					}
				}

				lvOffice = (ListView) findViewById(R.id.lv_cgs_list);
				lvOffice.addFooterView(loadFinishView);
				// A row count that is not a multiple of ten means the last page was short.
				// Example: 7 rows shows the end footer; 10 rows hides it, and more pages may be
				// loaded.
				if (arItem.size() % 10 != 0)
					loadFinishView.setVisibility(View.VISIBLE);
				else
					loadFinishView.setVisibility(View.GONE);
				adapter = new ListtAdapter(getApplicationContext(), arItem);
				lvOffice.setAdapter(adapter);
				lvOffice.setOnItemClickListener(onItemClickListener);
			} else {
				if (PoliceServiceSite.size() > 0) {
					PoliceServiceSiteItem spItem = arItem.get(arItem.size() - 1);
					PoliceServiceSiteItem lpItem = PoliceServiceSite
							.get(PoliceServiceSite.size() - 1);
					// A page ending with the same office number as the current list is taken as a
					// repeat of data already shown. Nothing is appended and the end footer is
					// shown.
					if (!spItem.getOfficeNo().equals(lpItem.getOfficeNo())) {
						for (int i = 0; i < PoliceServiceSite.size(); i++) {
							PoliceServiceSiteItem items = PoliceServiceSite
									.get(i);
							arItem.add(items);
						}
						// Example: 20 rows plus 10 gives 30, so the footer is hidden; 20 plus 4
						// gives 24, so it is shown.
						if (arItem.size() % 10 == 0)
							loadFinishView.setVisibility(View.GONE);
						else
							loadFinishView.setVisibility(View.VISIBLE);
					} else
						loadFinishView.setVisibility(View.VISIBLE);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	// Main Thread
	private Handler mHandler = new Handler() {

		// Created during construction on the main thread with no Looper given, so every message
		// runs on the main thread. Codes: 1 and 16 start the list and search fetches, 2 and 15
		// show their results, and 6 and 7 show and hide the loading dialog. 27 and 29 start adding
		// and cancelling a favorite, 28 and 30 apply those results, and 40 starts
		// ThreadGetDataList.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

				// 获取数据
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActRoadList.this, "\u6b63\u5728\u8bf7\u6c42");
				break;
			case 7:
				hideLoading();
				break;

			// 查询
			case 15:
				setSearchData();
				break;
			case 16:
				new ThreadSearch().start();
				break;

			// 执行关注内容
			case 27:
				new ThreadFavorites().start();
				break;
			case 28:
				// Reached only after ThreadFavorites got a non-empty reply, so get(0) exists. On
				// success the first matching row gets OfficeFav "1", so getView shows the cancel
				// button.
				if (Favorites.get(0).getSuccess()) {
					try {
						// 重新加载列表，替换原有数据
						ArrayList<PoliceServiceSiteItem> shown = TextUtils.isEmpty(OfficeNo) ? arSearchItem : arItem;
						for (int i = 0; i < shown.size(); i++) {
							PoliceServiceSiteItem item = shown.get(i);
							if (mItem.getOfficeNo() == item.getOfficeNo()) {
								mItem.setOfficeFav("1");
								shown.remove(i);
								shown.add(i, mItem);
								break;
							}
						}

						(TextUtils.isEmpty(OfficeNo) ? SearchAdapter : adapter).notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}

					strMsg = "\u6536\u85cf\u6210\u529f";
				} else {
					strMsg = "\u6536\u85cf\u5931\u8d25";
				}

				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast(strMsg);
					}
				});
				break;

			// 执行退关内容
			case 29:
				new ThreadCancelFavorites().start();
				break;
			case 30:
				setCancelData();
				break;

			// 刷新更新数据
			case 40:
				new ThreadGetDataList().start();
				break;

			default:
				break;
			}
		}
	};

	// 查询
	public class ThreadSearch extends Thread {

		@Override
		public void run() {
			// Searches with strTitle as the name, using the app-wide position when it is known and
			// empty coordinates otherwise.
			mHandler.sendEmptyMessage(6);

			// 执行请求
			if (appS.mll != null) {
				PoliceServiceSiteByName = SearchPoliceServiceSiteByName
						.getInstance(ActRoadList.this, strTitle,
								appS.customerId,
								Double.toString(appS.mll.longitude),
								Double.toString(appS.mll.latitude),
								Integer.toString((CurrentPage - 1) * 10), "");
			} else {
				PoliceServiceSiteByName = SearchPoliceServiceSiteByName
						.getInstance(ActRoadList.this, strTitle,
								appS.customerId, "", "",
								Integer.toString((CurrentPage - 1) * 10), "");
			}
			try {
				if (PoliceServiceSiteByName != null
						&& PoliceServiceSiteByName.size() != 0) {
					// A non-empty reply goes to setSearchData through 15. An empty one re-sends 6
					// and shows a toast. The finally block then sends 7 in every case, so the
					// dialog closes.
					mHandler.sendEmptyMessage(15);
				} else {
					mHandler.sendEmptyMessage(6);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showToast("\u6ca1\u6709\u627e\u5230\u4fe1\u606f");
						}
					});
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}

	}

	// 更新页码，重新获取指定页码内容
	class ThreadGetData extends Thread {
		public ThreadGetData() {
			super();
		}

		@Override
		public void run() {
			// 打开读框
			mHandler.sendEmptyMessageDelayed(6, 100);
			// 执行请求
			if (appS.mll != null) {
				if (bLocation) {
					PoliceServiceSite = SearchPoliceServiceSite.getInstance(
							ActRoadList.this, appS.customerId, OfficeNo,
							"null", "null",
							Integer.toString((CurrentPage - 1) * 10), "");
				} else {
					PoliceServiceSite = SearchPoliceServiceSite.getInstance(
							ActRoadList.this, appS.customerId, OfficeNo,
							Double.toString(appS.mll.longitude),
							Double.toString(appS.mll.latitude),
							Integer.toString((CurrentPage - 1) * 10), "");
				}
			} else {
				// The first request made without a position sets bLocation, which fixes all later
				// pages to "null" coordinates as well.
				bLocation = true;
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(
						ActRoadList.this, appS.customerId, OfficeNo, "null",
						"null", Integer.toString((CurrentPage - 1) * 10), "");
			}

			try {
				// A non-empty reply goes to setData through 2, and the fields are read there on
				// the main thread.
				if (PoliceServiceSite != null && PoliceServiceSite.size() != 0) {
					mHandler.sendEmptyMessage(2);
				} else {
					// 在CurrentPage>1时，说明已经存在数据
					if (CurrentPage == 1) {
						// 此处代码交于主线中处理
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Built on the main thread because it changes the view tree. The
								// text is added beside the list and set as its empty view.
								// ListView shows that view while it has no adapter or an empty
								// one, so it appears even though it starts GONE.
								TextView textView = new TextView(
										ActRoadList.this);
								textView.setLayoutParams(new ViewGroup.LayoutParams(
										ViewGroup.LayoutParams.MATCH_PARENT,
										ViewGroup.LayoutParams.MATCH_PARENT));
								textView.setText("\u6682\u65e0\u4fe1\u606f");
								textView.setGravity(Gravity.CENTER);
								textView.setVisibility(View.GONE);
								lvOffice = (ListView) findViewById(R.id.lv_cgs_list);
								((ViewGroup) lvOffice.getParent())
										.addView(textView);
								lvOffice.setEmptyView(textView);
							}
						});

					}

					// Returns early; the finally block still sends another 7.
					mHandler.sendEmptyMessageDelayed(7, 100);
					return;
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessageDelayed(7, 100);
				e.printStackTrace();
			} finally {
				// 关闭读框
				mHandler.sendEmptyMessageDelayed(7, 100);
			}
		}

	}

	// 更新页码，重新获取指定页码内容
	class ThreadGetDataList extends Thread {
		public ThreadGetDataList() {
			super();
		}

		@Override
		public void run() {

			// 执行请求
			if (ll != null) {
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(
						ActRoadList.this, appS.customerId, OfficeNo,
						Double.toString(ll.longitude),
						Double.toString(ll.latitude),
						Integer.toString((CurrentPage - 1) * 10), "");
			} else if (appS.mll != null) {
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(
						ActRoadList.this, appS.customerId, OfficeNo,
						Double.toString(appS.mll.longitude),
						Double.toString(appS.mll.latitude),
						Integer.toString((CurrentPage - 1) * 10), "");
			} else {
				PoliceServiceSite = SearchPoliceServiceSite.getInstance(
						ActRoadList.this, appS.customerId, OfficeNo, "null",
						"null", Integer.toString((CurrentPage - 1) * 10), "");
			}

			try {
				if (PoliceServiceSite == null || PoliceServiceSite.size() == 0) {
					return;
				} else {
					mHandler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// CurrentPage rises on every pull, but a request is sent only when the shown list holds a
		// multiple of ten rows. Example: 20 rows requests page 3 from offset 20; 23 rows, or a
		// null search list, sends nothing.
		CurrentPage++;
		ArrayList<PoliceServiceSiteItem> shown = TextUtils.isEmpty(OfficeNo) ? arSearchItem : arItem;
		if (shown != null && shown.size() % 10 == 0) {
			if (TextUtils.isEmpty(OfficeNo)) {
				mHandler.sendEmptyMessageDelayed(16, 500);
			} else
				mHandler.sendEmptyMessageDelayed(1, 100);
		}

		// The footer animation ends after one second, whatever the request does.
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onFooterRefreshComplete();
			}
		}, 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A header pull reloads nothing; it only ends the refresh animation after 500 ms.
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onHeaderRefreshComplete();
			}
		}, 500);
	}

}
