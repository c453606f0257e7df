/*
 * Creates, starts and returns a location client whose listener writes each fix into the
 * application singleton. Fixes come about once a second until one carries an address, and then the
 * listener stops the client. Callers still stop it themselves if they leave earlier.
 */
package com.eltevan.apps.zhcs.bus.biz.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;

/**
 * 公交定位：启动定位，把当前位置写入 MyActApplicationLike（mll、Weidu、Jingdu、address），取得地址后停止。
 */
public class BusUtils {

    public static LocationClient getLocationClient(Context context) {
        // The application context keeps the client from holding on to the calling activity.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll gives coordinates in the map library's own system, so they can be used on its
        // maps directly.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        // 1000 ms between fixes while the client runs.
        option.setScanSpan(1000);
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                MyActApplicationLike app = MyActApplicationLike.getInstance();
                // The coordinates are overwritten on every fix, even ones without an address.
                app.mll = new LatLng(location.getLatitude(), location.getLongitude());
                app.Weidu = Double.toString(location.getLatitude());
                app.Jingdu = Double.toString(location.getLongitude());
                // Only a fix with a non-empty address stops the updates; until then they continue.
                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    app.address = location.getAddrStr();
                    client.stop();
                }
            }
        });
        client.start();
        return client;
    }
}
