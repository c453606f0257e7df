/*
 * Shows one walking leg on a map. Start and end coordinates are read from the intent extras, a
 * start marker and an end marker are placed, and the map zooms to street level on the start. The
 * map view is built in code and is forwarded the activity's lifecycle calls.
 */
package com.eltevan.apps.zhcs.bus;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.R;

/**
 * 换乘方案中的步行段：地图上标出起点和终点。
 */
public class ActBusWalking extends Activity {

    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("步行");
        mMapView = new MapView(this);
        setContentView(mMapView);
        // A missing coordinate key reads as 0.0, and an intent with no extras at all makes b null.
        Bundle b = getIntent().getExtras();
        // The key names differ in case (start_Latitude, start_longitude), so callers must use them
        // exactly.
        LatLng start = new LatLng(b.getDouble("start_Latitude"), b.getDouble("start_longitude"));
        LatLng end = new LatLng(b.getDouble("end_Latitude"), b.getDouble("end_longitude"));
        BaiduMap map = mMapView.getMap();
        map.addOverlay(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_transfer_start)));
        map.addOverlay(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_transfer_end_ico)));
        // The camera centres on the start, not between the two points, so the end marker may lie
        // off screen.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(start, 17));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
