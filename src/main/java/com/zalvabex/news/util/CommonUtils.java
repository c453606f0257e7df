/*
 * Null-safe checks for objects, text and lists, plus the detail link of a feed item.
 */
package com.zalvabex.news.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalvabex.news.bean.News;

import java.util.List;

public class CommonUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * True for null text as well as zero-length text.
     */
    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Null-safe: two nulls count as equal, and a single null does not.
     */
    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A null list counts as out of bounds. For size 3, indices 0 to 2 pass, while 3 or -1 fail.
     */
    public static boolean isOutOfBounds(List<?> list, int index) {
        return list == null || index < 0 || index >= list.size();
    }

    public static String getDetailUrl(Context context, News news) {
        // Gives null when the context or item is null or the url is empty; otherwise gives the
        // item's url unchanged.
        if (isNull(context) || isNull(news) || isEmptyText(news.getUrl())) {
            return null;
        }
        return news.getUrl();
    }
}
