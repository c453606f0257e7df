// Stand-in for Baidu Map (com.baidu.mapapi; not served by any registry here): navigation. No
// Baidu Map app or web navigation service is here: openBaiduMapNavi answers
// BaiduMapAppNotSupportNaviException (the app then offers to install the map app), and
// openWebBaiduMapNavi only logs that navigation is not available.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.util.Log;

public class BaiduMapNavigation {
    public static void openBaiduMapNavi(NaviParaOption option, Context context) {
        throw new BaiduMapAppNotSupportNaviException("no Baidu Map app here");
    }

    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
        Log.i("BaiduMapNavigation", "web navigation not available here");
    }
}
