package com.eltevan.apps.module.mvvm.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Relative time of a moment in the past, e.g. "5分钟前".
 */
public class GetTimeAgo {
    private static final long MINUTE_MILLIS = 60 * 1000;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * @param time milliseconds since the epoch
     */
    public static String getTimeAgo(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "刚刚";
        } else if (diff < HOUR_MILLIS) {
            return diff / MINUTE_MILLIS + "分钟前";
        } else if (diff < DAY_MILLIS) {
            return diff / HOUR_MILLIS + "小时前";
        } else if (diff < 2 * DAY_MILLIS) {
            return "昨天";
        } else if (diff < 7 * DAY_MILLIS) {
            return diff / DAY_MILLIS + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
