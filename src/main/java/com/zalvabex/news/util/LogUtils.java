/*
 * Writes debug lines under one tag, and String.valueOf turns a null message into "null".
 */
package com.zalvabex.news.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LockScreenNews";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
