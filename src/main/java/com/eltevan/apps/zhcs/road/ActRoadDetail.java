/*
 * Shows a list of service sites as markers on a Baidu map, highlights one of them, and fills a
 * detail panel with that site's name, address and distance, plus buttons for navigation, SMS,
 * phone call and favourite toggling. onCreate reads the site list from the launching intent,
 * places the markers and selects a site. After that, marker clicks and showPop rebind the panel to
 * the chosen site, and the fields mItem and ll hold the current selection. Favourite changes run
 * on worker threads that post numbered messages to mHandler, which then updates the shared items
 * list on the main thread. When the user leaves, the items list, with any changed favourite flags,
 * goes back to the caller as the activity result under "list".
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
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
import com.baidu.mapapi.map.MyLocationData;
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
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 在地图上显示站点详情。
 */
@SuppressLint("HandlerLeak")
public class ActRoadDetail extends ActBase  implements
OnGetGeoCoderResultListener{

	/**
	 * 图像地图
	 */
	private MapView mMapView = null;
	/**
	 * 地图默认中心：长沙
	 */
	private final static LatLng GEO_CHANGSHA = new LatLng(28.12, 112.59);

	/**
	 * 百度的地图加载
	 */
	private BaiduMap mBaiduMap;
	/**
	 * 第一次定位
	 */
	boolean isFirstLoc = true;// 是否首次定位
	/**
	 * 定位设置
	 */
	LocationClient mLocClient;
	/**
	 * 定位当前的标记
	 */
	BitmapDescriptor mCurrentMarker = null;
	/**
	 * 定位地图设置
	 */
	MapStatusUpdate locationMs = null ;
	/**
	 * 定位点数据
	 */
	MyLocationData locData = null;
	/**
	 * 点的标记
	 */
	BitmapDescriptor bdA = BitmapDescriptorFactory
			.fromResource(R.drawable.ditu_normal2x);

	/**
	 * 当前选中点的标记
	 */
	BitmapDescriptor bdMy = BitmapDescriptorFactory
			.fromResource(R.drawable.ditu_gaoliang2x);
	/**
	 * 转到搜索
	 */
	ImageView ivSearch;
	/**
	 * 定位当地点
	 */
	ImageView ivLocation;
	/**
	 * 获取当前位置
	 */
	LatLng ll = null;
	View view;
	LayoutInflater inflater;

	ArrayList<CodeItem> arItem;
	SearchCodePara CodeParaList;
	/**
	 * The currently selected site. It is set by onCreate, showPop, marker clicks and the favourite
	 * buttons, and it is read by the favourite threads and by the handler to know which list entry
	 * to update.
	 */
	PoliceServiceSiteItem mItem;

	/** 菜单 */
	ImageView ivMenu;
	PopupWindow PopMenu;
	/** 开、关路况 */
	ImageView ivLuKuangOff, ivLuKuangOn;

	/**
	 * Loading overlay, shown by handler message 6 and hidden by message 7.
	 */
	View llLoading;
	View llFailure;
	/**
	 * Result text shared between the code that sets it and the Runnable it posts. The Runnable
	 * compares it with the success wording to decide whether to swap the favourite buttons.
	 */
	String strMsg;

	/**
	 * Application singleton. Its mll field is the start point for navigation and the fallback when
	 * re-centring the map; null there means no device location is known.
	 */
	MyActApplicationLike appS;
	/**
	 * Written by ThreadFavorites on a worker thread and read by handler case 28, which runs only
	 * after that thread has posted message 28.
	 */
	AddFavorites Favorites;// 收藏对象
	CancelFavorites cancelFav;// 取消收藏对象
	LinearLayout llDetail;// 详情的layout
	Button ivCancel, ivFav;
	int zIndex = 0;
	/**地图编码搜索*/
	GeoCoder mSearch = null;
    /**位置服务页传来的site集合**/
    ArrayList<PoliceServiceSiteItem> items;
    /**
     * Mode taken from the "sType" extra. "1" changes the back target and makes a cancelled
     * favourite leave the list and the map. "2" only changes the toolbar back target.
     */
    String sType;
    @Override
    public void onBackPressed() {
    	Intent intent;
    	if("1".equals(sType)){
    		intent = new Intent(ActRoadDetail.this, ActOfficeWebsite.class);
    	}else{
    		intent = new Intent(ActRoadDetail.this, ActRoadList.class);//返回列表
    	}
		Bundle bs = new Bundle();
		bs.putSerializable("list", items);
		intent.putExtras(bs);
		// The result must be set before finish() for the caller to receive it.
		setResult(RESULT_OK, intent);
    	finish();
        super.onBackPressed();
    };
	@SuppressLint("CutPasteId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutInflater.from(this).inflate(
				R.layout.act_road_detail, null, false));
		// Default title; it is replaced further down when the intent carries a non-empty "title".
		initTitle(false, false, getResources().getString(R.string.msg_road_titile), this, "", 0);
		appS = MyActApplicationLike.getInstance();
		llDetail = (LinearLayout) findViewById(R.id.ll_detail);
		// The detail panel stays hidden until a site is selected, either by showPop or by a marker
		// click.
		llDetail.setVisibility(View.GONE);

		mMapView = (MapView) findViewById(R.id.road_map_style_wbv);
		// The map starts centred on the Changsha default and is moved later when a site is
		// selected.
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(GEO_CHANGSHA);
		mBaiduMap = mMapView.getMap();
		  arItem = new ArrayList<CodeItem>();

		mBaiduMap.setMapStatus(u);
		// Turns on the my-location layer so that the location button's setMyLocationData call can
		// draw the device position.
		mBaiduMap.setMyLocationEnabled(true);
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(new MyLocationListenner());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// A scan span of 1000 ms means MyLocationListenner receives a fix roughly every second
		// until onDestroy stops the client.
		option.setScanSpan(1000);
		mLocClient.setLocOption(option);
		mLocClient.start();
		// 获取提示框
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		//地图搜索
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		view = findViewById(R.id.rl_map);
		ivLocation = (ImageView) findViewById(R.id.road_my_location);
		ivSearch = (ImageView) findViewById(R.id.road_go_to_search);
		// ivMenu and ivLuKuangOff are both looked up by iv_lukuang_off, so they refer to the same
		// traffic-off icon.
		ivMenu = (ImageView) findViewById(R.id.iv_lukuang_off);
		ivLuKuangOn = (ImageView) findViewById(R.id.iv_lukuang_on);
		ivLuKuangOff = (ImageView) findViewById(R.id.iv_lukuang_off);
		// 设置按钮监听
		iv_Backup.setOnClickListener(btnClickListener);
		ivSearch.setOnClickListener(btnClickListener);
		ivLocation.setOnClickListener(btnClickListener);
		ivLuKuangOn.setOnClickListener(btnClickListener);
		ivLuKuangOff.setOnClickListener(btnClickListener);
        Bundle bundle = this.getIntent().getExtras();
    	// Without extras no markers are added and items stays null.
    	if(bundle!=null){
    		sType = bundle.getString("sType");
    		String title = bundle.getString("title");
    		if(!TextUtils.isEmpty(title)){
    			initTitle(false, false, title, this, "", 0);
    		}
    		PoliceServiceSiteItem site  = (PoliceServiceSiteItem) bundle.getSerializable("item");
    		// Whenever extras exist, the "list" extra must be present, because the loop below
    		// calls items.size() without a null check.
    		items = (ArrayList<PoliceServiceSiteItem>) bundle.getSerializable("list");
	 		 // Each site gets one marker titled with its office number. Marker clicks later find
	 		 // the site by matching that title against items. The selected site uses the bdMy icon
	 		 // and all others use bdA, all at zIndex 8.
	 		 for (int i = 0; i < items.size(); i++) {
			    PoliceServiceSiteItem item = 	items.get(i);
			    // With no "item" extra, index 0 becomes the selection. For example, with three
			    // sites the first is highlighted and shown in the panel, and the other two get
			    // normal markers.
			    if(site==null){
			    	if(i==0){
			    		PoliceServiceSiteItem item2 = 	items.get(i);
			    		mItem = item2;
						// The getOfficeWeidu value is used as latitude and getOfficeJingdu as
						// longitude. Double.parseDouble throws if either is null or not numeric.
						LatLng ll = new LatLng(Double.parseDouble(item2
								.getOfficeWeidu()), Double.parseDouble(item2
								.getOfficeJingdu()));
						// Stores the selected position in the field. The location button uses it
						// to re-centre, and marker clicks treat a non-null value as "a site is
						// already selected".
						this.ll = ll;
						// 地图复位
						MapStatusUpdate refreshMap = MapStatusUpdateFactory
								.newLatLng(ll);
						mBaiduMap.setMapStatus(refreshMap);
						MarkerOptions options = new MarkerOptions().position(ll)
								.icon(bdMy).zIndex(8).draggable(false);
						Marker ma = (Marker) (mBaiduMap.addOverlay(options));
						ma.setTitle(item2.getOfficeNo());
						// showPop centres the map on this site again and fills the panel with its
						// details.
						showPop(item2);
			    	}else{
						PoliceServiceSiteItem item3 = 	items.get(i);
						LatLng ll = new LatLng(Double.parseDouble(item3
								.getOfficeWeidu()), Double.parseDouble(item3
								.getOfficeJingdu()));
						MarkerOptions options = new MarkerOptions().position(ll)
								.icon(bdA).zIndex(8).draggable(false);
						Marker ma = (Marker) (mBaiduMap.addOverlay(options));
						ma.setTitle(item3.getOfficeNo());
			    	}
			    }else{
					PoliceServiceSiteItem item2 = 	items.get(i);
					
					// Sites are matched by office number. If nothing matches, mItem stays null and
					// the panel stays hidden. If several entries share the number, each gets a
					// highlighted marker and the last one ends up in the panel.
					if(site.getOfficeNo().equals(item2.getOfficeNo())){
						// mItem takes the object passed in the intent, while the marker and panel
						// use the list entry with the same number.
						mItem = site;
						LatLng ll = new LatLng(Double.parseDouble(item2
								.getOfficeWeidu()), Double.parseDouble(item2
								.getOfficeJingdu()));
						this.ll = ll;
						// 地图复位
						MapStatusUpdate refreshMap = MapStatusUpdateFactory
								.newLatLng(ll);
						mBaiduMap.setMapStatus(refreshMap);
						MarkerOptions options = new MarkerOptions().position(ll)
								.icon(bdMy).zIndex(8).draggable(false);
						Marker ma = (Marker) (mBaiduMap.addOverlay(options));
						ma.setTitle(item2.getOfficeNo());
						showPop(item2);
			    	}else{
			    		LatLng ll = new LatLng(Double.parseDouble(item2
								.getOfficeWeidu()), Double.parseDouble(item2
								.getOfficeJingdu()));
						MarkerOptions options = new MarkerOptions().position(ll)
								.icon(bdA).zIndex(8).draggable(false);
						Marker ma = (Marker) (mBaiduMap.addOverlay(options));
						ma.setTitle(item2.getOfficeNo());
			    	}
					
					
			    }
	 		 }
    	}

        // This click listener stays active until initAdd installs its own copy after the map is
        // rebuilt.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			public boolean onMarkerClick(final Marker marker) {
				// 锁定detail
				llDetail.setVisibility(View.VISIBLE);
				// 将上一个选中点恢复为普通标记
				if (ll != null) {

					LatLng ll = new LatLng(Double.parseDouble(mItem
							.getOfficeWeidu()), Double.parseDouble(mItem
							.getOfficeJingdu()));
					MarkerOptions options = new MarkerOptions().position(ll)
							.icon(bdA).zIndex(8).draggable(false);
					Marker ma = (Marker) (mBaiduMap.addOverlay(options));
					ma.setTitle(mItem.getOfficeNo());
				}
				// 当前点击点
				ll = marker.getPosition();
				MarkerOptions options = new MarkerOptions().position(ll)
						.icon(bdMy).zIndex(8).draggable(false);
				// The new highlighted marker has no title until a matching site is found below, so
				// a later click on it can only match once the title has been set.
				Marker ma = (Marker) (mBaiduMap.addOverlay(options));
				for (int i = 0; i < items.size(); i++) {
					PoliceServiceSiteItem item = items.get(i);
					// 找到与点击标记对应的站点
					if (item.getOfficeNo().equals(marker.getTitle())) {
						mItem = item;
						ma.setTitle(item.getOfficeNo());
						TextView tvName = (TextView) findViewById(R.id.tv_company);
						TextView tvAdd = (TextView) findViewById(R.id.tv_address);
						TextView tvMid = (TextView) findViewById(R.id.tv_mid);
						// 导航
						Button btnGuide = (Button) findViewById(R.id.iv_addguide);
						// 收藏取消
						ivCancel = (Button) findViewById(R.id.iv_fav_cancel);
						tvName.setText(item.getOfficeName());
						tvAdd.setText(item.getOfficeAdd());

						btnGuide.setTag(item);
						// "0.00" keeps exactly two decimals. For example, a distance text of
						// "1534.2" gives 1534.2 / 1000 = 1.5342, which displays as "距离1.53km".
						DecimalFormat df = new DecimalFormat("0.00");
						Double distance = Double.parseDouble(item
								.getOfficedistance());
						// When the parsed distance is exactly 2.0E7, the panel shows "没有定位" (no
						// location) instead of a kilometre value.
						if (distance == 2.0E7) {
							tvMid.setText("没有定位");
						} else {
							tvMid.setText("距离"
									+ df.format((distance / 1000)) + "km");
						}
						btnGuide.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// Navigation needs the device position from appS.mll as its start
								// point. Without it the user only gets a toast.
								if (appS.mll == null) {
									Toast.makeText(
											getApplicationContext(), "没有定位", Toast.LENGTH_LONG)
											.show();
								} else {
									// Message 6 shows the loading overlay and 7 hides it. 7 is
									// sent inside both the try and the catch and again afterwards;
									// the repeats only set the same visibility.
									mHandler.sendEmptyMessage(6);											
									PoliceServiceSiteItem endItem = (PoliceServiceSiteItem) view.getTag();
									LatLng mEndPt = new LatLng(
											Double.parseDouble(endItem.getOfficeWeidu()), 
											Double.parseDouble(endItem.getOfficeJingdu()));//终点坐标
									LatLng mStartPt = new LatLng(
											appS.mll.latitude,
											appS.mll.longitude);//起始点
									NaviParaOption mNaviParaOption = new NaviParaOption()
									.startPoint(mStartPt).endPoint(mEndPt);
									try {
										// This listener opens the web navigation. The showPop and
										// initAdd listeners open the Baidu Map app navigation
										// instead. In both cases the catch offers to install the
										// app.
										BaiduMapNavigation.openWebBaiduMapNavi(mNaviParaOption, ActRoadDetail.this);
										mHandler.sendEmptyMessage(7);	
									} catch (BaiduMapAppNotSupportNaviException e) {
										mHandler.sendEmptyMessage(7);	
										e.printStackTrace();
										AlertDialog.Builder builder = new AlertDialog.Builder(ActRoadDetail.this);
										builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
										builder.setTitle("提示");
										builder.setPositiveButton("确认",
												new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
														OpenClientUtil.getLatestBaiduMapApp(ActRoadDetail.this);
													}
												});
										builder.setNegativeButton("取消",
												new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});

										builder.create().show();
										

									}
									mHandler.sendEmptyMessage(7);	
								}
							}

						});

						Button btnSendSMS = (Button) findViewById(R.id.iv_send_sms);
						btnSendSMS.setTag(item);
						btnSendSMS.setOnClickListener(new  View.OnClickListener() {
							
							@Override
							public void onClick(View view) {
								PoliceServiceSiteItem sms = 	(PoliceServiceSiteItem) view.getTag();
								// Builds the SMS intent to the site's SMS number. The body holds
								// the name, address and phone on separate lines.
								Uri uri = Uri.parse("smsto:" + sms.getOfficeSmsNum());  
								Intent it = new Intent(Intent.ACTION_VIEW, uri);  
								it.putExtra("sms_body", sms.getOfficeName()+"\n"+sms.getOfficeAdd()+"\n"+sms.getOfficePhone()); 
								it.setType("vnd.android-dir/mms-sms");  
								startActivity(it); 
								
							}
						});
						Button btnCall = (Button) findViewById(R.id.iv_call);
						btnCall.setTag(item);
						btnCall.setOnClickListener(new  View.OnClickListener() {
							
							@Override
							public void onClick(View view) {
								// This local mItem shadows the field, so opening the call dialog
								// does not change the current selection.
								final PoliceServiceSiteItem mItem = (PoliceServiceSiteItem) view.getTag();

								if (!TextUtils.isEmpty(mItem.getOfficePhone()))  {
									String sPhoneNumber = "tel:" + mItem.getOfficePhone();
									Context context;  
									// From API 11 the dialog uses the Holo light dialog theme;
									// older devices use the plain light no-title theme.
									if(Build.VERSION.SDK_INT >= 11) {  
									   context = new ContextThemeWrapper(ActRoadDetail.this,  android.R.style.Theme_Holo_Light_Dialog_NoActionBar);  
									}else{         
										context = new ContextThemeWrapper(ActRoadDetail.this, android.R.style.Theme_Light_NoTitleBar);  
									} 
								    final String phone = sPhoneNumber;
									AlertDialog.Builder builder = new AlertDialog.Builder(context);
									builder.setMessage(mItem.getOfficePhone());
									builder.setTitle("提示");
									builder.setPositiveButton("拨打",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													// ACTION_CALL dials at once, without the dialer
													// screen, and needs the CALL_PHONE permission;
													// without it startActivity throws a
													// SecurityException.
													Intent intent = new Intent("android.intent.action.CALL", Uri
															.parse (phone));
													startActivity (intent);
												}
											});
									builder.setNegativeButton("取消",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});

									builder.create().show();
								} else 
								{
									// Click callbacks already run on the main thread, where
									// runOnUiThread runs the Runnable immediately.
									runOnUiThread(new Runnable() {

		        						@Override
		        						public void run() {
		        							showToast("没有联系方式");
		        						}
		        					});
								}
								
								
							}
						});
						ivFav = (Button) findViewById(R.id.iv_fav);
						// 状态判断
						if ("1".equals(item.getOfficeFav())) {
							ivCancel.setVisibility(View.VISIBLE);
							ivFav.setVisibility(View.GONE);
						} else {
							ivCancel.setVisibility(View.GONE);
							ivFav.setVisibility(View.VISIBLE);
						}
						ivFav.setTag(item);
						ivFav.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The tag holds the site that was bound when the panel was filled,
								// so the click targets that site even if mItem has changed since.
								mItem = (PoliceServiceSiteItem) v.getTag();
								mHandler.sendEmptyMessage(27);
							}
						});
						ivCancel.setTag(item);
						ivCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mItem = (PoliceServiceSiteItem) v.getTag();
								mHandler.sendEmptyMessage(29);
							}

						});

						// Stops at the first site whose office number matches, so the panel always
						// shows a single site.
						break;
					}

				}

				// Returning true tells the map that the click was handled.
				return true;
			}
		});


	}
	/**
	 * Rebuilds every marker after mBaiduMap.clear(), highlighting index 0 and showing it in the
	 * panel, then installs its own marker click listener. setCancelData calls this only in sType
	 * "1" mode. If items is empty, nothing is drawn and the panel is not hidden.
	 */
	private void initAdd() {
	 		 for (int i = 0; i < items.size(); i++) {
			    PoliceServiceSiteItem item = 	items.get(i);
			    if(i==0){
			//初始化地图
					LatLng ll = new LatLng(Double.parseDouble(item
							.getOfficeWeidu()), Double.parseDouble(item
							.getOfficeJingdu()));
					this.ll = ll;
					// 地图复位
					MapStatusUpdate refreshMap = MapStatusUpdateFactory
							.newLatLng(ll);
					mBaiduMap.setMapStatus(refreshMap);

					MarkerOptions options;
						
					options = new MarkerOptions().position(ll)
							.icon(bdMy).zIndex(8).draggable(false);
					Marker ma = (Marker) (mBaiduMap.addOverlay(options));
					ma.setTitle(item.getOfficeNo());
					// 加载视图
					runOnUiThread(new Runnable() {
						public void run() {
							showPop(item);
						}
						});
					}else{
						LatLng ll = new LatLng(Double.parseDouble(item
								.getOfficeWeidu()), Double.parseDouble(item
								.getOfficeJingdu()));
						MarkerOptions options = new MarkerOptions().position(ll)
								.icon(bdA).zIndex(8).draggable(false);
						Marker ma = (Marker) (mBaiduMap.addOverlay(options));
						ma.setTitle(item.getOfficeNo());
					}
			    }
	 		 // Replaces the listener set in onCreate, because mBaiduMap.clear() removed the
	 		 // markers and the selection state must be rebuilt.
	 		 mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
					public boolean onMarkerClick(final Marker marker) {
						// 锁定detail
						llDetail.setVisibility(View.VISIBLE);
						// 将上一个选中点恢复为普通标记
						if (ll != null) {

							LatLng ll = new LatLng(Double.parseDouble(mItem
									.getOfficeWeidu()), Double.parseDouble(mItem
									.getOfficeJingdu()));
							MarkerOptions options = new MarkerOptions().position(ll)
									.icon(bdA).zIndex(8).draggable(false);
							Marker ma = (Marker) (mBaiduMap.addOverlay(options));
							ma.setTitle(mItem.getOfficeNo());
						}
						// 当前点击点
						ll = marker.getPosition();
						MarkerOptions options = new MarkerOptions().position(ll)
								.icon(bdMy).zIndex(8).draggable(false);
						Marker ma = (Marker) (mBaiduMap.addOverlay(options));
						for (int i = 0; i < items.size(); i++) {
							PoliceServiceSiteItem item = items.get(i);
							// 找到与点击标记对应的站点
							if (item.getOfficeNo().equals(marker.getTitle())) {
								mItem = item;
								ma.setTitle(item.getOfficeNo());
								TextView tvName = (TextView) findViewById(R.id.tv_company);
								TextView tvAdd = (TextView) findViewById(R.id.tv_address);
								TextView tvMid = (TextView) findViewById(R.id.tv_mid);
								// 导航
								Button btnGuide = (Button) findViewById(R.id.iv_addguide);
								// 收藏取消
								ivCancel = (Button) findViewById(R.id.iv_fav_cancel);
								tvName.setText(item.getOfficeName());
								tvAdd.setText(item.getOfficeAdd());

								btnGuide.setTag(item);
								DecimalFormat df = new DecimalFormat("0.00");
								Double distance = Double.parseDouble(item
										.getOfficedistance());
								if (distance == 2.0E7) {
									tvMid.setText("没有定位");
								} else {
									tvMid.setText("距离"
											+ df.format((distance / 1000)) + "km");
								}
								btnGuide.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										if (appS.mll == null) {
											Toast.makeText(
													getApplicationContext(), "没有定位", Toast.LENGTH_LONG)
													.show();
										} else {
											PoliceServiceSiteItem endItem = (PoliceServiceSiteItem) view
													.getTag();
											LatLng mEndPt = new LatLng(
													Double.parseDouble(endItem
															.getOfficeWeidu()), Double
															.parseDouble(endItem
																	.getOfficeJingdu()));
											LatLng mStartPt = new LatLng(
													appS.mll.latitude,
													appS.mll.longitude);
											NaviParaOption mNaviParaOption = new NaviParaOption()
													.startPoint(mStartPt).endPoint(mEndPt);
											try {
												// Opens navigation in the Baidu Map app. If the app
												// is missing or too old, the SDK throws the
												// exception caught below.
												BaiduMapNavigation.openBaiduMapNavi(mNaviParaOption, ActRoadDetail.this);

											} catch (BaiduMapAppNotSupportNaviException e) {
												e.printStackTrace();
												AlertDialog.Builder builder = new AlertDialog.Builder(ActRoadDetail.this);
												builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
												builder.setTitle("提示");
												builder.setPositiveButton("确认",
														new DialogInterface.OnClickListener() {

															@Override
															public void onClick(DialogInterface dialog, int which) {
																dialog.dismiss();
																OpenClientUtil.getLatestBaiduMapApp(ActRoadDetail.this);
															}
														});
												builder.setNegativeButton("取消",
														new DialogInterface.OnClickListener() {

															@Override
															public void onClick(DialogInterface dialog, int which) {
																dialog.dismiss();
															}
														});

												builder.create().show();

											}

										}

									}

								});

								Button btnSendSMS = (Button) findViewById(R.id.iv_send_sms);
								btnSendSMS.setTag(item);
								btnSendSMS.setOnClickListener(new  View.OnClickListener() {
									
									@Override
									public void onClick(View smsView) {
										PoliceServiceSiteItem sms = (PoliceServiceSiteItem) smsView.getTag();
										Uri uri = Uri.parse("smsto:" + sms.getOfficeSmsNum());  
										Intent it = new Intent(Intent.ACTION_VIEW, uri);  
										it.putExtra("sms_body", sms.getOfficeName()+"\n"+sms.getOfficeAdd()+"\n"+sms.getOfficePhone()); 
										it.setType("vnd.android-dir/mms-sms");  
										startActivity(it); 
										
									}
								});
								Button btnCall = (Button) findViewById(R.id.iv_call);
								btnCall.setTag(item);
								btnCall.setOnClickListener(new  View.OnClickListener() {
									@Override
									public void onClick(View callView) {
										final PoliceServiceSiteItem mItem = (PoliceServiceSiteItem) callView.getTag();

										if (!TextUtils.isEmpty(mItem.getOfficePhone()))  {
											String sPhoneNumber = "tel:" + mItem.getOfficePhone();
											Context context;  
											if(Build.VERSION.SDK_INT >= 11) {  
											   context = new ContextThemeWrapper(ActRoadDetail.this,  android.R.style.Theme_Holo_Light_Dialog_NoActionBar);  
											}else{         
												context = new ContextThemeWrapper(ActRoadDetail.this, android.R.style.Theme_Light_NoTitleBar);  
											} 
										    final String phone = sPhoneNumber;
											AlertDialog.Builder builder = new AlertDialog.Builder(context);
											builder.setMessage(mItem.getOfficePhone());
											builder.setTitle("提示");
											builder.setPositiveButton("拨打",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
															Intent intent = new Intent("android.intent.action.CALL", Uri
																	.parse (phone));
															startActivity (intent);
														}
													});
											builder.setNegativeButton("取消",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
														}
													});

											builder.create().show();
										} else 
										{
											runOnUiThread(new Runnable() {

				        						@Override
				        						public void run() {
				        							showToast("没有联系方式");
				        						}
				        					});
										}
										
										
									}
								});
								ivFav = (Button) findViewById(R.id.iv_fav);
								// 状态判断
								if ("1".equals(item.getOfficeFav())) {
									ivCancel.setVisibility(View.VISIBLE);
									ivFav.setVisibility(View.GONE);
								} else {
									ivCancel.setVisibility(View.GONE);
									ivFav.setVisibility(View.VISIBLE);
								}
								ivFav.setTag(item);
								ivFav.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mItem = (PoliceServiceSiteItem) v.getTag();
										mHandler.sendEmptyMessage(27);
									}
								});
								ivCancel.setTag(item);
								ivCancel.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mItem = (PoliceServiceSiteItem) v.getTag();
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

	/**
	 * 取消收藏数据获取
	 */
	private void setCancelData() {
		// Runs on the main thread through handler message 30. Only the first result entry decides
		// success; the thread posts 30 only for a non-empty result.
		final AddLogHistory result = cancelFav.get(0);

		if (result.getSuccess())
			strMsg = "取消收藏成功";
		else
			strMsg = "取消收藏失败";
		if (result.getSuccess()) {
			for (int i = 0; i < items.size(); i++) {
				PoliceServiceSiteItem item = items.get(i);
				if (item.getOfficeNo().equals(mItem.getOfficeNo())) {
					// In sType "1" mode the entry is removed for good and the map is rebuilt. For
					// example, cancelling B in [A, B, C] leaves [A, C] with A highlighted. In
					// other modes the entry goes back at the same index with officeFav set to "0".
					items.remove(i);
					if("1".equals(sType)){
						mBaiduMap.clear();
						initAdd();
						break;
					}
					item.setOfficeFav("0");
					items.add(i, item);
					break;
				}
			}
		}
		runOnUiThread(new Runnable() {
			public void run() {
				// In sType "1" mode the buttons are left alone, because initAdd has already
				// rebound the panel through showPop.
				if(!"1".equals(sType)){
					if (strMsg.equals("取消收藏成功")) {
						ivCancel.setVisibility(View.GONE);
						ivFav.setVisibility(View.VISIBLE);
					}
				}
				showToast(strMsg);
			}
		});
	}
	/**
	 * 收藏数据的获取
	 */
	public class ThreadFavorites extends Thread {
		public void run() {

				Favorites = AddFavorites.getInstance(ActRoadDetail.this,
						mItem.getOfficeNo(),
						appS.customerId, "JJDT", "", "", "",
						"");
			try {
				if (Favorites == null || Favorites.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							showToast("关注失败");
						}
					});
				} else {
					// 传入数据标记
					mHandler.sendEmptyMessage(28);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 取消收藏数据的获取
	 */
	public class ThreadCancelFavorites extends Thread {
		/**
		 * Mirror of ThreadFavorites for removal. It passes the site's name, address and phone as
		 * well, and posts 30 so setCancelData handles the result.
		 */
		public void run() {
				cancelFav = CancelFavorites.getInstance(ActRoadDetail.this,
						mItem.getOfficeNo(),
						appS.customerId, "JJDT", "", mItem.getOfficeName(), mItem.getOfficeAdd(), mItem.getOfficePhone()
						);
			try {
				if (cancelFav == null || cancelFav.size() == 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							showToast("取消收藏失败");
						}
					});
				} else {
					// 传入数据标记
					mHandler.sendEmptyMessage(30);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public void showToast(String msg) {
		Toast.makeText(ActRoadDetail.this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Centres the map on the site, makes it the current selection and binds every panel button to
	 * it. The favourite buttons are switched only when officeFav is "1"; otherwise their
	 * visibility is left as it was.
	 */
	private void showPop(PoliceServiceSiteItem item) {
			MapStatusUpdate refreshMap = MapStatusUpdateFactory
					.newLatLng(new LatLng(Double.parseDouble(item
							.getOfficeWeidu()), Double.parseDouble(item
							.getOfficeJingdu())));
			// Fetches the map again from the view before moving it.
			mBaiduMap = mMapView.getMap();
			mBaiduMap.setMapStatus(refreshMap);

			llDetail.setVisibility(View.VISIBLE);
			mItem = item;
			TextView tvName = (TextView) findViewById(R.id.tv_company);
			TextView tvAdd = (TextView) findViewById(R.id.tv_address);
			TextView tvMid = (TextView) findViewById(R.id.tv_mid);
			// 导航
			Button btnGuide = (Button) findViewById(R.id.iv_addguide);
			// 收藏取消
			ivCancel = (Button) findViewById(R.id.iv_fav_cancel);
			tvName.setText(item.getOfficeName());
			tvAdd.setText(item.getOfficeAdd());

			btnGuide.setTag(item);
			DecimalFormat df = new DecimalFormat("0.00");
			Double distance = Double.parseDouble(item.getOfficedistance());
			if (distance == 2.0E7) {
				tvMid.setText("没有定位");
			} else {
				tvMid.setText("距离" + df.format((distance / 1000)) + "km");
			}
			btnGuide.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (appS.mll == null) {
						Toast.makeText(getApplicationContext(), "没有定位", Toast.LENGTH_LONG)
								.show();
					} else {
						PoliceServiceSiteItem endItem = (PoliceServiceSiteItem) view.getTag();
						LatLng mEndPt = new LatLng(
								Double.parseDouble(endItem.getOfficeWeidu()), 
								Double.parseDouble(endItem.getOfficeJingdu()));//终点坐标
						LatLng mStartPt = new LatLng(
								appS.mll.latitude,
								appS.mll.longitude);//起始点
						NaviParaOption mNaviParaOption = new NaviParaOption()
								.startPoint(mStartPt).endPoint(mEndPt);
						try {
							BaiduMapNavigation.openBaiduMapNavi(mNaviParaOption, ActRoadDetail.this);

						} catch (BaiduMapAppNotSupportNaviException e) {
							e.printStackTrace();
							AlertDialog.Builder builder = new AlertDialog.Builder(ActRoadDetail.this);
							builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
							builder.setTitle("提示");
							builder.setPositiveButton("确认",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											OpenClientUtil.getLatestBaiduMapApp(ActRoadDetail.this);
										}
									});
							builder.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});

							builder.create().show();

						}

					}

				}

			});

			Button btnSendSMS = (Button) findViewById(R.id.iv_send_sms);
			btnSendSMS.setTag(item);
			btnSendSMS.setOnClickListener(new  View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					PoliceServiceSiteItem sms = 	(PoliceServiceSiteItem) view.getTag();
					Uri uri = Uri.parse("smsto:" + sms.getOfficeSmsNum());  
					Intent it = new Intent(Intent.ACTION_VIEW, uri);  
					it.putExtra("sms_body", sms.getOfficeName()+"\n"+sms.getOfficeAdd()+"\n"+sms.getOfficePhone()); 
					it.setType("vnd.android-dir/mms-sms");  
					startActivity(it); 
					
				}
			});
			Button btnCall = (Button) findViewById(R.id.iv_call);
			btnCall.setTag(item);
			btnCall.setOnClickListener(new  View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final PoliceServiceSiteItem mItem = (PoliceServiceSiteItem) view.getTag();

					if (!TextUtils.isEmpty(mItem.getOfficePhone()))  {
						String sPhoneNumber = "tel:" + mItem.getOfficePhone();
						Context context;  
						if(Build.VERSION.SDK_INT >= 11) {  
						   context = new ContextThemeWrapper(ActRoadDetail.this,  android.R.style.Theme_Holo_Light_Dialog_NoActionBar);  
						}else{         
							context = new ContextThemeWrapper(ActRoadDetail.this, android.R.style.Theme_Light_NoTitleBar);  
						} 
					    final String phone = sPhoneNumber;
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setMessage(mItem.getOfficePhone());
						builder.setTitle("提示");
						builder.setPositiveButton("拨打",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										Intent intent = new Intent("android.intent.action.CALL", Uri
												.parse (phone));
										startActivity (intent);
									}
								});
						builder.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});

						builder.create().show();
					} else 
					{
						runOnUiThread(new Runnable() {

								@Override
								public void run() {
									showToast("没有联系方式");
								}
							});
					}
					
					
				}
			});
			
			ivFav = (Button) findViewById(R.id.iv_fav);
			// 状态判断
			if ("1".equals(mItem.getOfficeFav())) {
				// showPop is called on the main thread here, so the Runnable runs at once.
				runOnUiThread(new Runnable() {
					public void run() {
						ivCancel.setVisibility(View.VISIBLE);
						ivFav.setVisibility(View.GONE);
					}
					});
			} 
			ivFav.setTag(mItem);
			ivFav.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mItem = (PoliceServiceSiteItem) v.getTag();
					mHandler.sendEmptyMessage(27);
				}
			});
			ivCancel.setTag(mItem);
			ivCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mItem = (PoliceServiceSiteItem) v.getTag();
					mHandler.sendEmptyMessage(29);
				}

			});
	}

	/**
	 * 各个按钮的监听列表
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.iv_backup:
				Intent intent;
				if("1".equals(sType)){
					intent = new Intent(ActRoadDetail.this, ActOfficeWebsite.class);
				}else if("2".equals(sType)){
					intent = new Intent(ActRoadDetail.this, ActRoad.class);
				}else{
					intent = new Intent(ActRoadDetail.this, ActRoadList.class);
				}
				Bundle bs = new Bundle();
				bs.putSerializable("list", items);
				intent.putExtras(bs);
				setResult(RESULT_OK, intent);
				finish();
				break;
			case R.id.road_my_location:
				// locData stays null until the first location fix arrives, so pressing the button
				// before then shows "定位失败" (location failed).
				if(locData!=null){
					mBaiduMap.setMyLocationData(locData);
					mBaiduMap.animateMapStatus(locationMs);
					// The map is re-centred on ll, which is the selected site or the first
					// location fix; if ll is null it falls back to appS.mll when that is set.
					if(ll!=null){//详情页回位置
						// 地图复位
						MapStatusUpdate refreshMap = MapStatusUpdateFactory
								.newLatLng(ll);
						mBaiduMap = mMapView.getMap();
						mBaiduMap.setMapStatus(refreshMap);
					}else{           //主回位置
					if(appS.mll!=null){
						MapStatusUpdate refreshMap = MapStatusUpdateFactory.newLatLng(appS.mll);
						mBaiduMap = mMapView.getMap();
						mBaiduMap.setMapStatus(refreshMap);
					}
					}
				}else{
					Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.iv_lukuang_off:
				// The two traffic icons take turns being visible, so the visible one always shows
				// which action a tap will perform.
				ivLuKuangOff.setVisibility(View.GONE);
				 ivLuKuangOn.setVisibility(View.VISIBLE);
				mBaiduMap.setTrafficEnabled(true);
				break;
			case R.id.iv_lukuang_on:
				mBaiduMap.setTrafficEnabled(false);
				ivLuKuangOff.setVisibility(View.VISIBLE);
	            ivLuKuangOn.setVisibility(View.GONE);
				break;
			}
		}

	};

    /**
     * Created during field initialisation on the main thread, so it is bound to the main looper
     * and every case runs on the UI thread. 27 and 29 start the favourite threads, 28 and 30
     * process their results, and 6 and 7 show and hide the loading overlay.
     */
    Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 6:
				llLoading.setVisibility(View.VISIBLE);
				break;
			case 7:
				llLoading.setVisibility(View.INVISIBLE);
				break;
			case 27:
				Thread mThread1 = new ThreadFavorites();
				mThread1.start();

				break;

			case 28:

				// Only the first entry of the add result decides success.
				final AddLogHistory result = Favorites.get(0);
				if (result.getSuccess())
					strMsg = "收藏成功";
				else
					strMsg = "收藏失败";

				if (result.getSuccess()) {
					for (int i = 0; i < items.size(); i++) {
						PoliceServiceSiteItem item = items.get(i);
						if (item.getOfficeNo().equals(mItem.getOfficeNo())) {
							// Removing and re-adding at index i keeps the list order while the
							// entry gets officeFav "1".
							items.remove(i);
							item.setOfficeFav("1");
							items.add(i, item);
							break;
						}
					}
				}
				runOnUiThread(new Runnable() {
					public void run() {
						
							if (strMsg.equals("收藏成功")) {
								ivCancel.setVisibility(View.VISIBLE);
								ivFav.setVisibility(View.GONE);
							}
						
						showToast(strMsg);
					}
				});

				break;
			case 29:
					Thread mThreadItem2 = new ThreadCancelFavorites();
					mThreadItem2.start();
				break;
			case 30:
				setCancelData();
				break;

			default:
				break;
			}

		}
	};

	/**
	 * 解析各编码参数值的首位
	 */
	private void setDataList() {
		// Parses the first character of each code value as an integer and discards the result. A
		// non-digit throws NumberFormatException, and an empty value throws
		// StringIndexOutOfBoundsException.
		if (CodeParaList.size() > 0) {
			for (int i = 0; i < CodeParaList.size(); i++) {
				Integer.parseInt(CodeParaList.get(i).getcodevalue().substring(0, 1));
			}
		}
	}

	/**
	 * Fetches code parameters on a worker thread, posts message 41 when the result is non-empty,
	 * and does nothing when it is null or empty.
	 */
	class ThreadGetDataList extends Thread {
		public ThreadGetDataList() {
		}

		public void run() {

			CodeParaList = SearchCodePara.getInstance(ActRoadDetail.this, "AH2702",
					"");

			try {
				if (CodeParaList == null || CodeParaList.size() == 0) {
					return;
				} else {
					// 传入数据标记
					mHandler.sendEmptyMessage(41);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	@Override
	protected void onPause() 
	{
		// The map view must get the activity's pause and resume calls so it can stop and restart
		// its rendering.
		mMapView.onPause();
		super.onPause();
	}
	
	@Override
	protected void onResume()
	{
		mMapView.onResume();
		super.onResume();
	}
	
	@Override
	protected void onDestroy() 
	{  
		// 退出时销毁定位
		mLocClient.stop();
		mSearch.destroy();

		mMapView.onDestroy();
		super.onDestroy();
		// 回收 bitmap 资源
		bdA.recycle();
		bdMy.recycle();
	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix is ignored, and so is any fix that arrives after the map view is gone.
			if (location == null || mMapView == null)
				return;
			// Rebuilt on every fix, with the accuracy taken from the fix radius and the direction
			// fixed at 100. It is only drawn when the location button passes it to
			// setMyLocationData.
			locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();

			// Only the first fix writes the field ll. It replaces any site position stored there
			// earlier, so the location button then centres on the device.
			if (isFirstLoc) {
				isFirstLoc = false;
				ll = new LatLng(location.getLatitude(), location.getLongitude());
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) 
	{
		
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) 
	{
		// A null result or any error code gives a "not found" toast and returns.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(ActRoadDetail.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
					.show();
			return;
		}
		result.getLocation();

	}
	/**
	 * 适配器
	 */
	public class MyViewPagerAdapter extends PagerAdapter {
		private List<GridView> array;
		private Map<Integer, GridView> map;

		public MyViewPagerAdapter(Context context, List<GridView> array) {
			this.array = array;
		}

		public MyViewPagerAdapter(Context context, Map<Integer, GridView> map) {
			this.map = map;
		}

		@Override
		public int getCount() {
			// The count comes from the map, so this adapter relies on being built with the map
			// constructor.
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
		public boolean isViewFromObject(View view, Object object) {
			// A page is identified by the GridView object itself, which instantiateItem returns.
			return view == object;
		}

	}

}
