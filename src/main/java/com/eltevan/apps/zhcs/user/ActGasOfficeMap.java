/*
 * Shows gas service offices on a Baidu map and a detail panel for one selected office, with
 * buttons to navigate, send an SMS, call, and add or remove a favorite. The office list arrives in
 * the intent extras. Each office gets a marker titled with its officeNo, and that title is how a
 * tapped marker is matched back to an entry in items. A location client keeps locData current and
 * stores the first fix in ll. Favorite changes go through mHandler: message 27 or 29 starts a
 * background thread, which posts 28 or 30 back to update items and the buttons. On leaving, items
 * is returned as the activity result.
 */
package com.eltevan.apps.zhcs.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.ServiceSiteItem;
import com.eltevan.apps.zhcs.gas.ActGasOffice;
import com.eltevan.apps.zhcs.road.PageControl;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能：营业厅地图
 * 内容：地图详情
 */
public class ActGasOfficeMap extends ActBase implements OnGetGeoCoderResultListener {
	/** 地图 */
	private MapView mMapView = null;
	/**
	 * Map controller taken from mMapView; showPop and the my-location button fetch it again from
	 * the view before setting the map status.
	 */
	private BaiduMap mBaiduMap;
	/**
	 * Started in onCreate with a one-second scan span and stopped first in onDestroy.
	 */
	LocationClient mLocClient;
	private MyLocationConfiguration.LocationMode mCurrentMode;
	/**
	 * Cleared by the location listener on the first fix, so the device position is written into ll
	 * only once.
	 */
	boolean isFirstLoc = true;// 是否首次定位
	BitmapDescriptor mCurrentMarker = null;
	/** 以长沙的经纬度作为定位显示 */
	private static final LatLng GEO_CHANGSHA = new LatLng(28.12, 112.59);
	/** 地图状态的变换 */
	MapStatusUpdate locationMs = null;
	/**
	 * Latest fix built by the location listener. It stays null until a fix arrives, and while it
	 * is null the my-location button only shows a failure toast.
	 */
	MyLocationData locData = null;
	/**
	 * Geocoder that reports to this activity's OnGetGeoCoderResultListener methods; released in
	 * onDestroy.
	 */
	GeoCoder mSearch = null;
	int zIndex = 0;
	/**
	 * Office currently shown in the panel. The favorite threads read it for the request, and a
	 * marker tap redraws its position with the normal icon.
	 */
	ServiceSiteItem mItem;
	/**
	 * Normal marker icon; recycled in onDestroy only after the map view is destroyed.
	 */
	BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.ditu_normal2x);
	/**
	 * Highlight icon for the selected office's marker.
	 */
	BitmapDescriptor bdMy = BitmapDescriptorFactory.fromResource(R.drawable.ditu_gaoliang2x);
	/**
	 * Position of the highlighted marker, or the first location fix. The my-location button
	 * recenters on it when it is set.
	 */
	LatLng ll = null;
	/** 视图 */
	View llLoading, llFailure, view;
	ImageView ivLocation, ivLuKuangOff, ivLuKuangOn, ivMenu;
	Button ivFav, ivCancel;
	LinearLayout llDetail;

	/**
	 * Offices from the "list" extra. It is edited in place when favorites change and sent back to
	 * the caller when the screen closes.
	 */
	ArrayList<ServiceSiteItem> items;
	/**
	 * Filled by ThreadGetDataList and read by setDataList.
	 */
	SearchCodePara CodeParaList;
	/** XML数据 */
	private InputStream xmlInputStream;
	/**
	 * Application object. Its mll is the navigation start point, and its customerId is sent with
	 * favorite requests.
	 */
	MyActApplicationLike appS;
	LayoutInflater inflater;
	PopupWindow PopMenu;

	/**
	 * Response of the add-favorite call. It is written on ThreadFavorites and read by the message
	 * 28 handler on the main thread.
	 */
	AddFavorites Favorites;
	/**
	 * Response of the cancel-favorite call. It is written on ThreadCancelFavorites and read by
	 * setCancelData.
	 */
	CancelFavorites cancelFav;
	/**
	 * Result text. It is also compared by the queued UI runnable to decide whether the favorite
	 * and cancel buttons swap.
	 */
	String strMsg;
	/**
	 * "sType" extra; the value "2" sends the back-press result to ActMyGasOffice instead of
	 * ActGasOffice.
	 */
	String sType;

	/*
	 * onCreate (O)
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inf = LayoutInflater.from(this);
		View inflatView = inf.inflate(R.layout.act_gas_map, null, false);
		// 设置主容器布局
		setContentView(inflatView);
		// 二级标题
		initTitle(false, false, getResources().getString(R.string.msg_my_gas_title), this, "", 0);
		// 获取应用上下文
		appS = MyActApplicationLike.getInstance();
		llDetail = (LinearLayout) findViewById(R.id.ll_detail);
		// The panel stays hidden until showPop or a marker tap fills it for an office.
		llDetail.setVisibility(View.GONE);
		// 初始化地图
		mMapView = (MapView) findViewById(R.id.road_map_style_wbv);
		// Centers the map on the fixed Changsha point first, so the view has a position before any
		// office or fix is shown.
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(GEO_CHANGSHA);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMapStatus(msu);
		mBaiduMap.setMyLocationEnabled(true);
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(new MyLocationListenner());
		LocationClientOption option = new LocationClientOption();
		// 打开gps
		option.setOpenGps(true);
		// 设置坐标类型
		option.setCoorType("bd09ll");
		// A 1000 ms scan span gives repeated fixes about once a second, and each one replaces
		// locData.
		option.setScanSpan(1000);
		mLocClient.setLocOption(option);
		mLocClient.start();

		/* 视图 */
		llLoading = findViewById(R.id.ll_loading);// 加载中
		llFailure = findViewById(R.id.loading_failure_layout);// 加载失败
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		view = findViewById(R.id.rl_map);
		ivLocation = (ImageView) findViewById(R.id.road_my_location);
		ivMenu = (ImageView) findViewById(R.id.iv_lukuang_off);
		ivLuKuangOff = (ImageView) findViewById(R.id.iv_lukuang_off);
		ivLuKuangOn = (ImageView) findViewById(R.id.iv_lukuang_on);
		// iv_Backup is inherited from the base class and shares btnClickListener with the map
		// buttons.
		iv_Backup.setOnClickListener(btnClickListener);
		ivLocation.setOnClickListener(btnClickListener);
		ivLuKuangOff.setOnClickListener(btnClickListener);
		ivLuKuangOn.setOnClickListener(btnClickListener);

		Bundle bundle = getIntent().getExtras();
		// Without extras no markers are drawn and items stays null. When a bundle is present, the
		// "list" extra is required because items.size() is called on it.
		if (bundle != null) {
			initTitle(false, false, "新奥燃气", this, "", 0);
			// The optional "item" extra preselects an office; when it is absent, the first list
			// entry is selected.
			ServiceSiteItem item = (ServiceSiteItem) bundle.getSerializable("item");
			items = (ArrayList<ServiceSiteItem>) bundle.getSerializable("list");
			this.sType = bundle.getString("sType");

			for (int i = 0; i < items.size(); i++) {
				ServiceSiteItem j = items.get(i);
				if (item == null) {
					// With no preselection, index 0 gets the highlight icon and becomes mItem;
					// every later entry gets the normal icon.
					if (i == 0) {
						ServiceSiteItem serviceSiteItem = items.get(i);
						mItem = serviceSiteItem;
						// Coordinates are stored as strings. A non-numeric latitude or longitude
						// makes Double.parseDouble throw NumberFormatException during onCreate.
						LatLng latLngLocation = new LatLng(Double.parseDouble(serviceSiteItem.getLatitude()),
								Double.parseDouble(serviceSiteItem.getLongitude()));
						ll = latLngLocation;
						MapStatusUpdate msu1 = MapStatusUpdateFactory.newLatLng(latLngLocation);
						OverlayOptions option1 = new MarkerOptions().position(latLngLocation).icon(bdMy).zIndex(8)
								.draggable(false);
						Marker marker = (Marker) (mBaiduMap.addOverlay(option1));
						marker.setTitle(serviceSiteItem.getOfficeNo());
						// showPop centers the map on this office, fills the panel and sets mItem
						// again.
						showPop(serviceSiteItem);
					} else {
						ServiceSiteItem serviceSiteItem = items.get(i);
						LatLng latLngLocation = new LatLng(Double.parseDouble(serviceSiteItem.getLatitude()),
								Double.parseDouble(serviceSiteItem.getLongitude()));
						OverlayOptions option1 = new MarkerOptions().position(latLngLocation).icon(bdA).zIndex(8)
								.draggable(false);
						Marker marker = (Marker) (mBaiduMap.addOverlay(option1));
						marker.setTitle(serviceSiteItem.getOfficeNo());
					}
				} else {
					ServiceSiteItem serviceSiteItem = items.get(i);
					// Offices are matched by officeNo, and mItem takes the passed-in object rather
					// than the list entry. If no entry matches, nothing is highlighted and the
					// panel stays hidden.
					if (item.getOfficeNo().equals(serviceSiteItem.getOfficeNo())) {
						mItem = item;
						LatLng latLngLocation = new LatLng(Double.parseDouble(serviceSiteItem.getLatitude()),
								Double.parseDouble(serviceSiteItem.getLongitude()));
						ll = latLngLocation;
						MapStatusUpdate msu1 = MapStatusUpdateFactory.newLatLng(latLngLocation);
						mBaiduMap.setMapStatus(msu1);
						OverlayOptions option1 = new MarkerOptions().position(latLngLocation).icon(bdMy).zIndex(8)
								.draggable(false);
						Marker marker = (Marker) (mBaiduMap.addOverlay(option1));
						marker.setTitle(serviceSiteItem.getOfficeNo());
						showPop(serviceSiteItem);
					} else {
						LatLng latLngLocation = new LatLng(Double.parseDouble(serviceSiteItem.getLatitude()),
								Double.parseDouble(serviceSiteItem.getLongitude()));
						OverlayOptions option1 = new MarkerOptions().position(latLngLocation).icon(bdA).zIndex(8)
								.draggable(false);
						Marker marker = (Marker) (mBaiduMap.addOverlay(option1));
						marker.setTitle(serviceSiteItem.getOfficeNo());
					}
				}
			}
		}
		// 添加监听事件
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			// Makes the tapped office the selection: it repaints the previous selection,
			// highlights the tapped marker and rebinds every panel button to that office.
			public boolean onMarkerClick(Marker marker) {
				llDetail.setVisibility(View.VISIBLE);
				// ll may also hold the first location fix, set by the location listener. This
				// branch therefore runs whenever any position has been recorded and an office is
				// selected in mItem.
				if (ll != null && mItem != null) {
					// The old highlight marker is not removed. A fresh normal-icon marker is added
					// at the old position instead, so every tap adds markers to the map.
					LatLng latLngLocation = new LatLng(Double.parseDouble(mItem.getLatitude()),
							Double.parseDouble(mItem.getLongitude()));
					OverlayOptions option1 = new MarkerOptions().position(latLngLocation).icon(bdA).zIndex(8)
							.draggable(false);
					Marker marker1 = (Marker) (mBaiduMap.addOverlay(option1));
					marker1.setTitle(mItem.getOfficeNo());
				}

				ll = marker.getPosition();
				OverlayOptions option = new MarkerOptions().position(ll).icon(bdMy).zIndex(8).draggable(false);
				Marker marker1 = (Marker) (mBaiduMap.addOverlay(option));
				// 选择当前标注
				for (int i = 0; i < items.size(); i++) {
					ServiceSiteItem j = items.get(i);
					if (j.getOfficeNo().equals(marker.getTitle())) {
						mItem = j;
						marker1.setTitle(j.getOfficeNo());
						// 获得对象
						TextView tvBranch = (TextView) findViewById(R.id.tv_company);
						TextView tvAddress = (TextView) findViewById(R.id.tv_address);
						TextView tv = (TextView) findViewById(R.id.tv_mid);
						Button addGuideLine = (Button) findViewById(R.id.iv_addguide);
						Button sendSms = (Button) findViewById(R.id.iv_send_sms);// 快速发短信
						Button call = (Button) findViewById(R.id.iv_call);// 快速打电话
						ivCancel = (Button) findViewById(R.id.iv_fav_cancel);// 取消收藏
						tvBranch.setText(j.getOfficeName());
						tvAddress.setText(j.getOfficeAddress());
						// 设置监听事件
						addGuideLine.setTag(j);
						// Navigation starts at the application's last known position (appS.mll);
						// with no fix it only shows a toast.
						addGuideLine.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (appS.mll == null) {// 判断定位是否正常
									Toast.makeText(getApplicationContext(), "没有定位", Toast.LENGTH_LONG).show();
									return;
								}
								// 获取到达点
								ServiceSiteItem item = (ServiceSiteItem) v.getTag();
								LatLng latLngInfo = new LatLng(Double.parseDouble(item.getLatitude()),
										Double.parseDouble(item.getLongitude()));
								// 获取当前位置
								LatLng latLngLocation = new LatLng(appS.mll.latitude, appS.mll.longitude);
								NaviParaOption para = new NaviParaOption();
								para.startPoint(latLngLocation);
								para.startName("从这里开始");
								para.endPoint(latLngInfo);
								para.endName("到这里结束");
								try {
									// openBaiduMapNavi throws BaiduMapAppNotSupportNaviException
									// when the Baidu Map app is missing or cannot navigate, and
									// the dialog below offers to install it.
									BaiduMapNavigation.openBaiduMapNavi(para, ActGasOfficeMap.this);
								} catch (BaiduMapAppNotSupportNaviException e) {
									e.printStackTrace();
									AlertDialog.Builder builder = new AlertDialog.Builder(ActGasOfficeMap.this);
									builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
									builder.setTitle("提示");
									builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											OpenClientUtil.getLatestBaiduMapApp(ActGasOfficeMap.this);
										}
									});
									builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									builder.create().show();
								}
							}
						});
						sendSms.setTag(j);
						sendSms.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ServiceSiteItem item = (ServiceSiteItem) v.getTag();
								// In this panel the SMS goes to the office's SMS number, and the
								// body is name, address and contact joined by newlines.
								Uri uri = Uri.parse("smsto:" + item.getSmsNumber());
								Intent it = new Intent(Intent.ACTION_VIEW, uri);
								it.putExtra("sms_body", item.getOfficeName() + "\n" + item.getOfficeAddress() + "\n"
										+ item.getContact());
								startActivity(it);
							}
						});

						call.setTag(j);
						call.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								final ServiceSiteItem item = (ServiceSiteItem) v.getTag();
								if (!TextUtils.isEmpty(item.getContact())) {
									// The number is shown in a confirm dialog first; ACTION_CALL
									// then places the call directly, which Android allows only
									// with the CALL_PHONE permission.
									final String s = "tel:" + item.getContact();
									// 判断版本
									Context mContext = null;
									// API level 11 and above get the Holo light dialog theme;
									// older devices use the light no-title theme.
									if (Build.VERSION.SDK_INT >= 11) {
										mContext = new ContextThemeWrapper(ActGasOfficeMap.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
									} else {
										mContext = new ContextThemeWrapper(ActGasOfficeMap.this, android.R.style.Theme_Light_NoTitleBar);
									}
									AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
									builder.setMessage(item.getContact());
									builder.setTitle("提示");
									builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											Intent mIntent = new Intent("android.intent.action.CALL", Uri.parse(s));
											startActivity(mIntent);
										}
									});
									builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									builder.create().show();
								} else {
									// The click already runs on the main thread, so runOnUiThread
									// runs the toast straight away.
									ActGasOfficeMap.this.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ActGasOfficeMap.this.showToast("没有联系方式");
										}
									});
								}
							}
						});

						ivFav = (Button) findViewById(R.id.iv_fav);// 收藏
						// "1" means the office is already a favorite, so only the cancel button is
						// shown.
						if ("1".equals(j.getIsfavorites())) {
							ivCancel.setVisibility(View.VISIBLE);
							ivFav.setVisibility(View.GONE);
						} else {
							ivCancel.setVisibility(View.GONE);
							ivFav.setVisibility(View.VISIBLE);
						}
						ivFav.setTag(j);
						ivFav.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// mItem is reset from the button tag so that the thread started by
								// message 27 uses the office this button was bound to.
								mItem = (ServiceSiteItem) v.getTag();
								mHandler.sendEmptyMessage(27);
							}
						});
						ivCancel.setTag(j);
						ivCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mItem = (ServiceSiteItem) v.getTag();
								mHandler.sendEmptyMessage(29);
							}
						});
						break;
					}
				}
				// Returning true marks the marker click as handled.
				return true;
			}
		});
	}

	/**
	 * Redraws every marker after the map is cleared, highlighting items[0] and showing it in the
	 * panel. setCancelData calls it after removing an office, so the first remaining office
	 * becomes the selection. With an empty list it draws nothing.
	 */
	private void initAdd() {
		for (int i = 0; i < items.size(); i++) {
			ServiceSiteItem j = items.get(i);
			if (i == 0) {
				final ServiceSiteItem item = items.get(i);
				LatLng latLngLocation = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
				// ll set here makes the next marker tap repaint this position with the normal
				// icon.
				ll = latLngLocation;
				MapStatusUpdate msu1 = MapStatusUpdateFactory.newLatLng(latLngLocation);
				mBaiduMap.setMapStatus(msu1);
				OverlayOptions option = new MarkerOptions().position(latLngLocation).icon(bdMy).zIndex(8).draggable(false);
				Marker marker = (Marker) (mBaiduMap.addOverlay(option));
				marker.setTitle(item.getOfficeNo());
				// showPop is queued on the UI thread, so it runs after this method returns and the
				// click listener below is registered.
				ActGasOfficeMap.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showPop(item);
					}
				});
			} else {
				ServiceSiteItem item = items.get(i);
				LatLng latLngLocation = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
				OverlayOptions option1 = new MarkerOptions().position(latLngLocation).icon(bdA).zIndex(8).draggable(false);
				Marker marker = (Marker) (mBaiduMap.addOverlay(option1));
				marker.setTitle(item.getOfficeNo());
			}
		}

		// 添加监听事件
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			public boolean onMarkerClick(Marker marker) {
				llDetail.setVisibility(View.VISIBLE);
				// Unlike onCreate's listener, this one checks only ll, and it reads mItem's
				// coordinates for the repaint.
				if (ll != null) {
					LatLng latLngLocation = new LatLng(Double.parseDouble(mItem.getLatitude()), Double.parseDouble(mItem.getLongitude()));
					OverlayOptions option = new MarkerOptions().position(latLngLocation).icon(bdA).zIndex(8).draggable(false);
					Marker marker1 = (Marker) (mBaiduMap.addOverlay(option));
					marker1.setTitle(mItem.getOfficeNo());
				}
				ll = marker.getPosition();
				OverlayOptions option = new MarkerOptions().position(ll).icon(bdMy).zIndex(8).draggable(false);
				Marker marker1 = (Marker) (mBaiduMap.addOverlay(option));
				// 选择当前标注
				for (int i = 0; i < items.size(); i++) {
					ServiceSiteItem j = items.get(i);
					if (j.getOfficeNo().equals(marker.getTitle())) {
						mItem = j;
						marker1.setTitle(j.getOfficeNo());
						// 获得对象
						TextView tvBranch = (TextView) findViewById(R.id.tv_company);
						TextView tvAddress = (TextView) findViewById(R.id.tv_address);
						TextView tv = (TextView) findViewById(R.id.tv_mid);
						Button addGuideLine = (Button) findViewById(R.id.iv_addguide);
						Button sendSms = (Button) findViewById(R.id.iv_send_sms);// 快速发短信
						Button call = (Button) findViewById(R.id.iv_call);// 快速打电话
						ivCancel = (Button) findViewById(R.id.iv_fav_cancel);
						tvBranch.setText(j.getOfficeName());
						tvAddress.setText(j.getOfficeAddress());
						// 设置导航
						addGuideLine.setTag(j);
						addGuideLine.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (appS.mll == null) {
									Toast.makeText(getApplicationContext(), "没有定位", Toast.LENGTH_LONG).show();
									return;
								}
								ServiceSiteItem item = (ServiceSiteItem) v.getTag();
								LatLng latLngInfo = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
								LatLng latLngLocation = new LatLng(appS.mll.latitude, appS.mll.longitude);
								NaviParaOption para = new NaviParaOption();
								para.startPoint(latLngLocation);
								// This route has no start or end names, only coordinates.
								para.endPoint(latLngInfo);
								try {
									BaiduMapNavigation.openBaiduMapNavi(para, ActGasOfficeMap.this);
								} catch (BaiduMapAppNotSupportNaviException e) {
									e.printStackTrace();
									AlertDialog.Builder builder = new AlertDialog.Builder(ActGasOfficeMap.this);
									builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
									builder.setTitle("提示");
									builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											OpenClientUtil.getLatestBaiduMapApp(ActGasOfficeMap.this);
										}
									});
									builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									builder.create().show();
								}
							}
						});

						sendSms.setTag(j);
						sendSms.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ServiceSiteItem item = (ServiceSiteItem) v.getTag();
								// Here the SMS target is the contact number, the same number the
								// call button dials.
								Uri uri = Uri.parse("smsto:" + item.getContact());
								Intent it = new Intent(Intent.ACTION_VIEW, uri);
								it.putExtra("sms_body", item.getOfficeName() + "\n" + item.getOfficeAddress() + "\n" + item.getContact());
								startActivity(it);
							}
						});

						call.setTag(j);
						call.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								final ServiceSiteItem item = (ServiceSiteItem) v.getTag();
								if (!TextUtils.isEmpty(item.getContact())) {
									final String s = "tel:" + item.getContact();
									// 判断版本
									Context mContext = null;
									if (Build.VERSION.SDK_INT >= 11) {
										mContext = new ContextThemeWrapper(ActGasOfficeMap.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
									} else {
										mContext = new ContextThemeWrapper(ActGasOfficeMap.this, android.R.style.Theme_Light_NoTitleBar);
									}
									AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
									builder.setMessage(item.getContact());
									builder.setTitle("提示");
									builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											Intent mIntent = new Intent("android.intent.action.CALL", Uri.parse(s));
											startActivity(mIntent);
										}
									});
									builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									builder.create().show();
								} else {
									ActGasOfficeMap.this.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ActGasOfficeMap.this.showToast("没有联系方式");
										}
									});
								}
							}
						});

						// 收藏
						ivFav = (Button) findViewById(R.id.iv_fav);
						// Button visibility follows the tapped office's favorite flag in both
						// cases.
						if ("1".equals(j.getIsfavorites())) {
							ivCancel.setVisibility(View.VISIBLE);
							ivFav.setVisibility(View.GONE);
						} else {
							ivCancel.setVisibility(View.GONE);
							ivFav.setVisibility(View.VISIBLE);
						}
						ivFav.setTag(j);
						ivFav.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mItem = (ServiceSiteItem) v.getTag();
								mHandler.sendEmptyMessage(27);
							}
						});

						// 取消收藏
						ivCancel.setTag(j);
						ivCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mItem = (ServiceSiteItem) v.getTag();
								mHandler.sendEmptyMessage(29);
							}
						});

						break;
					}
				}
				return true;
			}
		});
	}

	@Override
	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/*
	 * 加载弹出窗口
	 */
	private void showPop(ServiceSiteItem msg) {
		// 设定地图状态
		LatLng latLngLocation = new LatLng(Double.parseDouble(msg.getLatitude()), Double.parseDouble(msg.getLongitude()));
		// Centers the map on the office and shows the panel before its fields are filled.
		MapStatusUpdate msu1 = MapStatusUpdateFactory.newLatLng(latLngLocation);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMapStatus(msu1);
		llDetail.setVisibility(View.VISIBLE);

		// Setting mItem here makes the favorite threads and the next marker tap refer to this
		// office.
		this.mItem = msg;
		// 获取数据
		TextView tvBranch = (TextView) findViewById(R.id.tv_company);
		TextView tvAddress = (TextView) findViewById(R.id.tv_address);
		TextView tv = (TextView) findViewById(R.id.tv_mid);
		Button addGuideLine = (Button) findViewById(R.id.iv_addguide);
		Button sendSms = (Button) findViewById(R.id.iv_send_sms);// 快速发短信
		Button call = (Button) findViewById(R.id.iv_call);// 快速打电话
		ivCancel = (Button) findViewById(R.id.iv_fav_cancel);// 取消收藏
		tvBranch.setText(msg.getOfficeName());
		tvAddress.setText(msg.getOfficeAddress());
		addGuideLine.setTag(msg);
		addGuideLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (appS.mll == null) {
					Toast.makeText(getApplicationContext(), "没有定位", Toast.LENGTH_LONG).show();
					return;
				}
				final ServiceSiteItem item = (ServiceSiteItem) v.getTag();
				LatLng latLngInfo = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
				LatLng latLngLocation = new LatLng(appS.mll.latitude, appS.mll.longitude);
				NaviParaOption para = new NaviParaOption();
				para.startPoint(latLngLocation);
				para.endPoint(latLngInfo);
				try {
					BaiduMapNavigation.openBaiduMapNavi(para, ActGasOfficeMap.this);
				} catch (BaiduMapAppNotSupportNaviException e) {
					e.printStackTrace();
					AlertDialog.Builder builder = new AlertDialog.Builder(ActGasOfficeMap.this);
					builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
					builder.setTitle("提示");
					builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							OpenClientUtil.getLatestBaiduMapApp(ActGasOfficeMap.this);
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				}
			}
		});
		sendSms.setTag(msg);
		sendSms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ServiceSiteItem item = (ServiceSiteItem) v.getTag();
				Uri uri = Uri.parse("smsto:" + item.getContact());
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				it.putExtra("sms_body", item.getOfficeName() + "\n" + item.getOfficeAddress() + "\n" + item.getContact());
				startActivity(it);
			}
		});

		// 快速打电话
		call.setTag(msg);
		call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final ServiceSiteItem item = (ServiceSiteItem) v.getTag();
				if (!TextUtils.isEmpty(item.getContact())) {
					final String s = "tel:" + item.getContact();
					// 判断版本
					Context mContext = null;
					if (Build.VERSION.SDK_INT >= 11) {
						mContext = new ContextThemeWrapper(ActGasOfficeMap.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
					} else {
						mContext = new ContextThemeWrapper(ActGasOfficeMap.this, android.R.style.Theme_Light_NoTitleBar);
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setMessage(item.getContact());
					builder.setTitle("提示");
					builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Intent mIntent = new Intent("android.intent.action.CALL", Uri.parse(s));
							startActivity(mIntent);
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				} else {
					ActGasOfficeMap.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ActGasOfficeMap.this.showToast("没有联系方式");
						}
					});
				}
			}
		});

		ivFav = (Button) findViewById(R.id.iv_fav);// 收藏
		// Only the favorited case changes visibility. For a non-favorite, the buttons keep
		// whatever visibility they already had.
		if ("1".equals(msg.getIsfavorites())) {
			ActGasOfficeMap.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ivCancel.setVisibility(View.VISIBLE);
					ivFav.setVisibility(View.GONE);
				}
			});

		}
		ivFav.setTag(msg);
		ivFav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mItem = (ServiceSiteItem) v.getTag();
				mHandler.sendEmptyMessage(27);
			}
		});
		// Both favorite buttons are bound on every call, whichever one is visible.
		ivCancel.setTag(msg);
		ivCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mItem = (ServiceSiteItem) v.getTag();
				mHandler.sendEmptyMessage(29);
			}
		});
	}

	/*
	 * onPause & onResume & onDestroy (O)
	 * */
	@Override
	protected void onPause() {
		// Forwards the pause to the map view so it pauses rendering together with the activity.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Location updates stop first; then the geocoder and map view are released, and the icons
		// are recycled only after the map view is gone.
		mLocClient.stop();
		mSearch.destroy();
		mMapView.onDestroy();
		super.onDestroy();
		bdA.recycle();
		bdMy.recycle();
	}

	/*
	 * onBackPressed (O)
	 * */
	@Override
	public void onBackPressed() {
		Intent it = null;
		// 我的营业厅入口
		if ("2".equals(sType)) {
			it = new Intent(this, ActMyGasOffice.class);
		} else {
			it = new Intent(this, ActGasOffice.class);
		}
		Bundle bundle = new Bundle();
		// Sends back the edited list so the caller sees favorites added or removed here.
		bundle.putSerializable("list", items);
		it.putExtras(bundle);
		setResult(RESULT_OK, it);
		this.finish();
		super.onBackPressed();
	}

	/*
	 * mHandler (O)
	 * */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 6 and 7 toggle the loading view; 27 and 29 start the add and cancel threads; 28 and
			// 30 apply their results on the main thread.
			switch (msg.what) {
				case 6:// 显示加载视图
					llLoading.setVisibility(View.VISIBLE);
					break;
				case 7:// 取消显示加载视图
					llLoading.setVisibility(View.INVISIBLE);
					break;
				case 27:
					new ThreadFavorites().start();
					break;
				case 28:
					// Only the first entry of the response decides success.
					AddLogHistory alhs = Favorites.get(0);
					if (alhs.getSuccess())
						strMsg = "收藏成功";
					else
						strMsg = "收藏失败";

					if (alhs.getSuccess()) {
						// The matching office is flagged as a favorite at the same index, so list
						// order is kept for the caller. Its marker is not redrawn.
						for (int i = 0; i < items.size(); i++) {
							ServiceSiteItem bs = items.get(i);
							if (bs.getOfficeNo().equals(mItem.getOfficeNo())) {
								items.remove(i);
								bs.setIsfavorites("1");
								items.add(i, bs);
								break;
							}
						}
					}

					ActGasOfficeMap.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The queued runnable compares text instead of a flag, so the buttons
							// swap only when the success string was chosen.
							if (strMsg.equals("收藏成功")) {
								ivCancel.setVisibility(View.VISIBLE);
								ivFav.setVisibility(View.GONE);
							}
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
				default:
					break;
			}
		}
	};

	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				// 后退
				case R.id.iv_backup: {
					// The back button returns the same items list as onBackPressed, but the result
					// intent targets this class and ignores sType.
					Intent it = new Intent(ActGasOfficeMap.this, ActGasOfficeMap.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("list", items);
					it.putExtras(bundle);
					setResult(RESULT_OK, it);
					ActGasOfficeMap.this.finish();
					break;
				}
				// 我的位置
				case R.id.road_my_location: {
					// A null locData means no fix has arrived yet.
					if (locData != null) {
						mBaiduMap.setMyLocationData(locData);
						mBaiduMap.animateMapStatus(locationMs);
						// Recenters on ll, which holds the selected office or the first fix, and
						// falls back to appS.mll only when ll is null.
						if (ll != null) {
							MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(ll);
							mBaiduMap = mMapView.getMap();
							mBaiduMap.setMapStatus(msu);
						} else if (appS.mll != null) {
							MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(appS.mll);
							mBaiduMap = mMapView.getMap();
							mBaiduMap.setMapStatus(msu);
						}
					} else {
						Toast.makeText(ActGasOfficeMap.this.getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
					}
					break;
				}
				// 路况 on
				case R.id.iv_lukuang_off: {
					// Swaps the traffic icons and turns on the real-time traffic layer; the on
					// icon reverses this.
					ivLuKuangOff.setVisibility(View.GONE);
					ivLuKuangOn.setVisibility(View.VISIBLE);
					mBaiduMap.setTrafficEnabled(true);
					break;
				}
				// 路况 off
				case R.id.iv_lukuang_on: {
					mBaiduMap.setTrafficEnabled(false);
					ivLuKuangOff.setVisibility(View.VISIBLE);
					ivLuKuangOn.setVisibility(View.GONE);
					break;
				}
				default:
					break;
			}
		}
	};

	/**
	 * Adapter for pages of GridViews. getCount and instantiateItem read only the map, keyed by
	 * page position.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {
		private List<GridView> array;
		private Map<Integer, GridView> map;
		private PageControl control;

		public MyViewPagerAdapter(Context context, List<GridView> array) {
			this.array = array;
		}

		public MyViewPagerAdapter(Context context, Map<Integer, GridView> map) {
			this.map = map;
		}

		@Override
		public int getCount() {
			return map.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(map.get(position));
			return map.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page object is its own view, so identity comparison is enough.
			return arg0 == arg1;
		}
	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Fixes arriving after the view reference is gone, or null fixes, are ignored.
			if (location == null || mMapView == null) {
				return;
			}

			// Accuracy is the fix radius, and the direction is fixed at 100 for every fix.
			locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(100)
					.latitude(location.getLatitude()).longitude(location.getLongitude()).build();
			if (isFirstLoc) {
				isFirstLoc = false;
				ll = new LatLng(location.getLatitude(), location.getLongitude());
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {//反向解析:根据经纬度拿地址
		// A null result or any error code gives a "no result" toast.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		} else {
			result.getLocation();
		}

	}

	@SuppressWarnings("unused")
	private void setDataList() {
		if (CodeParaList.size() > 0) {
			for (int i = 0; i < CodeParaList.size(); i++) {
				Integer.parseInt(CodeParaList.get(i).getcodevalue().substring(0, 1));
			}
		}
	}

	private void setCancelData() {
		// As with adding, the first response entry decides success.
		AddLogHistory alhs = cancelFav.get(0);
		if (alhs.getSuccess())
			strMsg = "取消收藏成功";
		else
			strMsg = "取消收藏失败";

		ActGasOfficeMap.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (strMsg.equals("取消收藏成功")) {
					ivCancel.setVisibility(View.GONE);
					ivFav.setVisibility(View.VISIBLE);
				}
				showToast(strMsg);
			}
		});

		// On success the office leaves items before the map is cleared and redrawn, so initAdd no
		// longer draws it. If no officeNo matches, the map is left as it was.
		if (alhs.getSuccess()) {
			for (int i = 0; i < items.size(); i++) {
				ServiceSiteItem bs = items.get(i);
				if (bs.getOfficeNo().equals(mItem.getOfficeNo())) {
					items.remove(i);
					mBaiduMap.clear();
					initAdd();
					break;
				}
			}
		}
	}

	/*
	 * Threads (O)
	 * */
	class ThreadGetDataList extends Thread {
		public ThreadGetDataList() {
		}

		@Override
		public void run() {
			// The code table request runs off the main thread, and message 41 is posted only when
			// it returns entries.
			CodeParaList = SearchCodePara.getInstance(ActGasOfficeMap.this, "AH2702", "");
			try {
				if (CodeParaList == null || CodeParaList.size() == 0) {
					return;
				} else {
					mHandler.sendEmptyMessage(41);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class ThreadFavorites extends Thread {
		@Override
		public void run() {
			// The request uses mItem's officeNo as read when the thread runs. A null or empty
			// response shows a failure toast; otherwise message 28 hands the result to the main
			// thread.
			Favorites = AddFavorites.getInstance(ActGasOfficeMap.this, mItem.getOfficeNo(), appS.customerId, "JJDT", "", "", "", "");
			try {
				if (Favorites == null || Favorites.size() == 0) {
					ActGasOfficeMap.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("关注失败");
						}
					});
				} else {
					mHandler.sendEmptyMessage(28);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class ThreadCancelFavorites extends Thread {
		@Override
		public void run() {
			// Same flow as ThreadFavorites, but the request also carries the office name, and
			// success is reported through message 30 to setCancelData.
			cancelFav = CancelFavorites.getInstance(ActGasOfficeMap.this, mItem.getOfficeNo(), appS.customerId, "JJDT", "", mItem.getOfficeName(), "", "");
			try {
				if (cancelFav == null || cancelFav.size() == 0) {
					ActGasOfficeMap.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("取消收藏失败");
						}
					});
				} else {
					mHandler.sendEmptyMessage(30);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
