/*
 * Shows a Baidu map and plots a walking route from the device's current position to the bus stop
 * passed in the "data" extra. onCreate centers the map on a fixed point and hides the map's
 * built-in child views. When a stop is present, it shows a loading dialog and starts a location
 * client. The first location fix issues a walking search, hides the dialog and stops locating. The
 * route listener then draws the first route line with app-specific start and end markers.
 * onDestroy releases the search, the location client and the map.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActBusStopGuide extends ActBase {
	MapView mMapView;
	BaiduMap mBaiduMap;
	/**
	 * Initial map center, used until a route is drawn and zoomed to.
	 */
	private static final LatLng GEO_CHANGSHA = new LatLng(28.120000, 112.590000);
	RoutePlanSearch mSearch;
	WalkingRouteOverlay routeOverlay;
	BusSiteByLineItem item;
    LocationClient mLocClient;

    @SuppressLint("HandlerLeak")
	Handler mHandler =new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what)
			{
			case 6:
				showLoading(ActBusStopGuide.this, "正在获取信息");
				break;
			case 7:
				hideLoading();
				break;
			}
		}
	};

	public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // On this early return no route is searched and message 7 is not sent, so the loading
            // dialog stays up until a later fix arrives.
            if (location == null || mMapView == null)
                return;
            LatLng geoPoint = new LatLng(location.getLatitude(), location.getLongitude());
            // getWeidu is parsed as latitude and getJingdu as longitude. A non-numeric value makes
            // parseDouble throw NumberFormatException.
            LatLng mGeo = new LatLng(Double.parseDouble(item.getWeidu()),Double.parseDouble(item.getJingdu()));
	        	PlanNode stNode = PlanNode.withLocation(geoPoint);
	            PlanNode enNode = PlanNode.withLocation(mGeo);
	          
	            mSearch.walkingSearch((new WalkingRoutePlanOption())
	                    .from(stNode).to(enNode));

            mHandler.sendEmptyMessage(7);
            // Stops after the first fix so the one-second scan interval set in onCreate does not
            // start a new route search every second.
            mLocClient.stop();
          
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
	
	private View.OnClickListener btnClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The back button hands result code 0x112 to the caller before closing.
			setResult(0x112);
			finish();			
		}
	};
	 private OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {

		public void onGetWalkingRouteResult(WalkingRouteResult result) {
			// Any failure, including a null result, ends in a toast with no route drawn.
			if (result == null
					|| result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(ActBusStopGuide.this,
						"抱歉，未找到结果", Toast.LENGTH_SHORT).show();
				return;
			}
			if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {

			} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(
						mBaiduMap);
				// The overlay is also the marker-click listener, so taps on its markers go to it.
				mBaiduMap.setOnMarkerClickListener(overlay);
				routeOverlay = overlay;
				// Only the first route line found is drawn.
				overlay.setData(result.getRouteLines().get(0));
				overlay.addToMap();
				overlay.zoomToSpan();
			}

		}

		public void onGetTransitRouteResult(TransitRouteResult result) {
		}

		public void onGetDrivingRouteResult(DrivingRouteResult result) {
		}

		public void onGetBikingRouteResult(BikingRouteResult result) {
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		setContentView(layoutInflater.inflate(R.layout.act_bus_stop_guide, null, false));
		String stopName="";
		Bundle bd=getIntent().getExtras();
		if(bd!=null){
			// The stop comes from the "data" extra. Without extras, the title is empty and no
			// location or route work starts.
			item=(BusSiteByLineItem)bd.get("data");
			stopName=item.getStopName();
		}
		initTitle(false, false, stopName, this, "", 0);
		iv_Backup.setOnClickListener(btnClickListener);
		//初始化地图
		mMapView = (MapView) findViewById(R.id.road_bmapsView);
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(GEO_CHANGSHA);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMapStatus(mapStatusUpdate);
		mBaiduMap.setMyLocationEnabled(true);
		//隐藏百度地图自带的缩放控件、logo等子视图
		 mMapView.showZoomControls(false); 
	        int count = mMapView.getChildCount(); 
	        for (int i = 0; i < count; i++) { 
	                View child = mMapView.getChildAt(i); 
	                if (child instanceof ZoomControls || child instanceof ImageView || child instanceof TextView) { 
	                        // INVISIBLE rather than GONE, so the hidden children keep their layout
	                        // space.
	                        child.setVisibility(View.INVISIBLE); 
	                } 
	        } 
		//地图初始化结束
		//开始路径查询
		mSearch = RoutePlanSearch.newInstance();
		if(item!=null){
			mHandler.sendEmptyMessage(6);
			// 定位初始化
	        mLocClient = new LocationClient(this);
	        mLocClient.registerLocationListener(new MyLocationListenner());

	        LocationClientOption option = new LocationClientOption();
	        option.setOpenGps(true);// 打开gps
	        option.setCoorType("bd09ll"); // 设置坐标类型
	        option.setScanSpan(1000);
	        mLocClient.setLocOption(option);
	        mLocClient.start();
			
			// Registered before any walkingSearch can run, because searches are issued only from
			// the location callback.
			mSearch.setOnGetRoutePlanResultListener(listener);
		}
	}
    @SuppressLint("SetJavaScriptEnabled")
	@Override
 	protected void onDestroy() {
 		mSearch.destroy();
        // 仅在有站点数据时才创建了定位客户端
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
 		super.onDestroy();
 	}
    
     
     /**
      * Supplies app drawables for the route's start marker (device position) and end marker (the
      * stop).
      */
     private class MyWalkingRouteOverlay extends WalkingRouteOverlay {
		

		public MyWalkingRouteOverlay(BaiduMap map) {
			super(map);
		}
		
		@Override
		public BitmapDescriptor getStartMarker() {
	                return BitmapDescriptorFactory.fromResource(R.drawable.bus_transfer_start);
		}

		@Override
		public BitmapDescriptor getTerminalMarker() {
	                return BitmapDescriptorFactory.fromResource(R.drawable.bus_transfer_end_ico);
		}
	}
}
