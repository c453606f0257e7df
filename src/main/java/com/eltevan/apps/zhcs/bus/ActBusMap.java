/*
 * Fetches the stops of the line named in the intent on a background thread. Back on the UI thread
 * it puts a marker on each stop that has coordinates and centres the map on the first such stop at
 * zoom 14. The map view is built in code and is forwarded the activity's resume, pause and destroy
 * calls.
 */
package com.eltevan.apps.zhcs.bus;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteByLine;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;

/**
 * 线路地图：在地图上标出线路（extra "linename"）的全部站点（SearchBusSiteByLine）。
 */
public class ActBusMap extends Activity {

    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String lineName = getIntent().getStringExtra("linename");
        setTitle(lineName);
        mMapView = new MapView(this);
        setContentView(mMapView);
        new Thread() {
            @Override
            public void run() {
                // Blocking lookup for the customer's line stops; runs off the UI thread and hands
                // its result to showSites.
                final SearchBusSiteByLine sites = SearchBusSiteByLine.getInstance(ActBusMap.this,
                        MyActApplicationLike.getInstance().customerId, lineName, "0", "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSites(sites);
                    }
                });
            }
        }.start();
    }

    private void showSites(SearchBusSiteByLine sites) {
        // The lookup may finish after the screen is closing; nothing is drawn then.
        if (isFinishing()) {
            return;
        }
        BaiduMap map = mMapView.getMap();
        LatLng first = null;
        // A null result is treated like an empty one and ends with the no-data toast.
        for (int i = 0; sites != null && i < sites.size(); i++) {
            BusSiteByLineItem item = sites.get(i);
            // Stops missing either coordinate are skipped; they get no marker and cannot become
            // the centre point.
            if (TextUtils.isEmpty(item.getWeidu()) || TextUtils.isEmpty(item.getJingdu())) {
                continue;
            }
            // Weidu is read as latitude and Jingdu as longitude; Double.parseDouble throws on a
            // non-numeric value.
            LatLng point = new LatLng(Double.parseDouble(item.getWeidu()), Double.parseDouble(item.getJingdu()));
            map.addOverlay(new MarkerOptions().position(point)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_transfer_start)));
            if (first == null) {
                first = point;
            }
        }
        if (first == null) {
            Toast.makeText(this, "暂无该线路站点信息", Toast.LENGTH_SHORT).show();
        } else {
            map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(first, 14));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before super.onPause and destroyed before super.onDestroy, the reverse
        // of resume, which follows super.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
