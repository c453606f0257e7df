package com.eltevan.apps.module.mvvm.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Gives code without a Context of its own the application context. BaseApplication calls init.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * Formats a duration in seconds with the given pattern, e.g. 75 and "mm:ss" give "01:15".
     */
    public static String secondToDate(long second, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(new Date(second * 1000));
    }
}
