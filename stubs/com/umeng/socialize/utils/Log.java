// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here), older v4 API:
// its debug log, written to logcat.
package com.umeng.socialize.utils;

public class Log {
    private static final String TAG = "umengsocial";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
