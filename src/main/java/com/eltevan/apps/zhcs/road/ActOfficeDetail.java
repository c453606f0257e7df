/*
 * Shows one service site on a Baidu map, together with its name, phone and address. onCreate
 * centres the map on a fixed point and sets the my-location display mode. It then reads the
 * PoliceServiceSiteItem passed under "list" and adds a marker at that item's coordinates. The
 * lifecycle overrides forward pause, resume and destroy to the MapView, as the map SDK requires.
 */
package com.eltevan.apps.zhcs.road;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationClient;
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
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;

/**
 * @Description: 信息详情页
 * @File: ActOfficeDetail.java
 * @Package: com.eltevan.apps.zhcs.road
 */
public class ActOfficeDetail extends ActBase {
    /**
     * Initial map centre. The site marker is added later, but the camera is never moved to it, so
     * a site far from this point can start off screen.
     */
    private static final LatLng GEO_CHANGSHA = new LatLng(28.12,
            112.59); //经纬度变量，定位
    LayoutInflater inflater;
    View view;
    ImageView ivMenu;
    PopupWindow PopMenu;
    LocationClient mLocClient;
    private MapView mMapView = null; // 地图View
    private BaiduMap mBaiduMap; // 地图对象
    boolean isFirstLoc = true;// 是否首次定位
    private MyLocationConfiguration.LocationMode mCurrentMode;//定位模式
    BitmapDescriptor mCurrentMarker = null;
    MapStatusUpdate locationMs = null;
    MyLocationData locData = null;
    int zIndex = 0;
    SearchCodePara CodeParaList;
    ArrayList<CodeItem> arItem;
    /**
     * Icon for the site marker, loaded when the activity is constructed and released in onDestroy.
     */
    BitmapDescriptor bdMy = BitmapDescriptorFactory
            .fromResource(R.drawable.lbs_icon_poi_2x);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.act_office_detail, null, false);
        setContentView(view);
        initTitle(false, false,
                getResources().getString(R.string.msg_road_titile), this, "", 0);
        mMapView = (MapView) findViewById(R.id.road_bmapsView);
        MapStatusUpdate msu = MapStatusUpdateFactory
                .newLatLng(GEO_CHANGSHA);
        mBaiduMap = mMapView.getMap();
        arItem = new ArrayList<>();
        // newLatLng sets only the centre, so the map keeps its default zoom level.
        mBaiduMap.setMapStatus(msu);// 地图初始化
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL; //初始化为普通定位模式
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_launcher); //设置定位图标
        // Shows my-location in NORMAL mode with the launcher icon as the marker; this screen feeds
        // no location data to the map.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                mCurrentMode, true, mCurrentMarker)); //设置定位模式

        iv_Backup.setOnClickListener(btnClickListener);
        // ivMenu is never bound to a view in this screen
        if (ivMenu != null) {
            ivMenu.setOnClickListener(btnClickListener);
        }
        // With no extras, or no "list" item, the screen shows only the map at the default centre,
        // and the text views keep their layout contents.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            PoliceServiceSiteItem item = (PoliceServiceSiteItem) bundle
                    .getSerializable("list");
            if (item != null) {
                // The weidu string becomes the latitude and the jingdu string the longitude,
                // following LatLng's (latitude, longitude) argument order. Both strings must parse
                // as decimal numbers.
                LatLng point = new LatLng(Double.parseDouble(item.getOfficeWeidu()),
                        Double.parseDouble(item.getOfficeJingdu())); //根据服务点的坐标画marker
                OverlayOptions option = new MarkerOptions().position(point)
                        .icon(bdMy).zIndex(9).draggable(false);
                Marker mker = (Marker) mBaiduMap.addOverlay(option);
                mker.setTitle(item.getOfficeName());
                TextView tvName = (TextView) findViewById(R.id.tv_name);
                TextView tvPhone = (TextView) findViewById(R.id.tv_phone);
                TextView tvAdd = (TextView) findViewById(R.id.tv_address);
                tvName.setText(item.getOfficeName());
                tvPhone.setText(item.getOfficePhone());
                tvAdd.setText(item.getOfficeAdd());
            }
        }
    }

    // 返回事件
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (v.getId() == R.id.iv_backup) {
                finish();
            }
        }
    };

    @Override
    protected void onPause() {
        // The map view is paused before super.onPause, in step with the activity.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        //在activity执行onResume时执行mMapView. onResume()，实现地图生命周期管理
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
        // Recycling the descriptor frees its bitmap after the map view has been destroyed; bdMy
        // must not be used again after this point.
        bdMy.recycle();
    }
}
