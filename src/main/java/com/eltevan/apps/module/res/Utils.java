package com.eltevan.apps.module.res;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the application context for code that has none of its own (the Application calls init),
 * and formats the comment time and count texts.
 */
public class Utils {
    private static Context context;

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
     * issueTimeStamp is the comment's publication time in milliseconds; its age decides the text
     * (timeDif, the server's own age text such as "刚刚", is not parsed). Under a minute gives "刚刚",
     * under an hour "N分钟前", under a day "N小时前", older comments their date.
     */
    public static String getCommentTimeTip(String timeDif, String issueTimeStamp) {
        long seconds = (System.currentTimeMillis() - Long.parseLong(issueTimeStamp)) / 1000;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 60 * 60) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 24 * 60 * 60) {
            return seconds / 3600 + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(issueTimeStamp)));
    }

    /**
     * Counts from ten thousand on are shown in 万 with one decimal, e.g. "12345" gives "1.2万".
     */
    public static String getViewCountFormat(String count) {
        long value = Long.parseLong(count);
        if (value < 10000) {
            return String.valueOf(value);
        }
        return String.format(Locale.CHINA, "%.1f万", value / 10000f);
    }
}
