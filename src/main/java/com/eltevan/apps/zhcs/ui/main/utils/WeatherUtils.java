/*
 * Derives a weather name from an icon URL by keeping the text after its last slash minus the final
 * four characters, and maps that name to a background drawable.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.weather.Weather_data;

public class WeatherUtils {
    public static int[] getWeatherBg(Weather_data weather_data) {
        // Only index 0 is ever assigned, so index 1 always stays 0. Index 0 also stays 0 when the
        // name matches none of the names below.
        int[] tianqi = new int[2];
        String s = weather_data.getDayPictureUrl();
        // For a url ending in icons/xiaoyu.png, the start is just after the last slash and the end
        // drops the last four characters, giving xiaoyu. With no slash, lastIndexOf returns -1, so
        // the cut starts at 0.
        String newTianQi = s.substring(s.lastIndexOf("/") + 1, s.length() - 4);
        if (newTianQi.equals("duoyun")) {
            tianqi[0] = R.drawable.duoyun;
        } else if (newTianQi.equals("yin")) {
            tianqi[0] = R.drawable.yin;
        } else if (newTianQi.equals("qing")) {
            tianqi[0] = R.drawable.qing;
        } else if (newTianQi.equals("wu")) {
            tianqi[0] = R.drawable.wu;
        } else if (newTianQi.equals("xiaoyu")) {
            tianqi[0] = R.drawable.xiaoyu;
        } else if (newTianQi.equals("zhongyu")) {
            tianqi[0] = R.drawable.zhongyu;
        } else if (newTianQi.equals("zhenyu")) {
            tianqi[0] = R.drawable.zhenyu;
        } else if (newTianQi.equals("xiaoxue")) {
            tianqi[0] = R.drawable.xiaoxue;
        } else if (newTianQi.equals("zhongxue")) {
            tianqi[0] = R.drawable.zhongxue;
        } else if (newTianQi.equals("daxue")) {
            tianqi[0] = R.drawable.daxue;
        } else if (newTianQi.equals("baoxue")) {
            tianqi[0] = R.drawable.baoxue;
        } else if (newTianQi.equals("zhenxue")) {
            tianqi[0] = R.drawable.zhenxue;
        } else if (newTianQi.equals("dongyu")) {
            tianqi[0] = R.drawable.dongyu;
        } else if (newTianQi.equals("mai")) {
            tianqi[0] = R.drawable.mai;
        } else if (newTianQi.equals("dayu")) {
            tianqi[0] = R.drawable.dayu;
        } else if (newTianQi.equals("baoyu")) {
            tianqi[0] = R.drawable.baoyu;
        } else if (newTianQi.equals("leizhenyu")) {
            tianqi[0] = R.drawable.leizhenyu;
        } else if (newTianQi.equals("bingbao")) {
            tianqi[0] = R.drawable.bingbao;
        } else if (newTianQi.equals("yujiaxue")) {
            tianqi[0] = R.drawable.yujiaxue;
        }
        return tianqi;

    }

    /**
     * Uses the same slicing as getWeatherBg and returns the raw name; a path ending in duoyun.png
     * gives duoyun.
     */
    public static String getWeatherName(String dayPictureUrl) {
        String newTianQi = dayPictureUrl.substring(
                dayPictureUrl.lastIndexOf("/") + 1,
                dayPictureUrl.length() - 4);
        return newTianQi;
    }
}
