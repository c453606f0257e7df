// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): gets the Baidu Map
// app. Nothing can be installed here, so it only logs.
package com.baidu.mapapi.utils;

import android.content.Context;
import android.util.Log;

public class OpenClientUtil {
    public static void getLatestBaiduMapApp(Context context) {
        Log.i("OpenClientUtil", "the Baidu Map app cannot be installed here");
    }
}
