/*
 * Serializable read-only holder for one life index entry of a weather result, filled through Gson
 * as part of WeatherEntry.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import java.io.Serializable;

/**
 * 生活指数（穿衣、洗车、旅游、感冒、运动、紫外线）
 */
public class Index implements Serializable {
    private String title;
    private String zs;
    private String tipt;
    private String des;

    public String getTitle() {
        return title;
    }

    public String getZs() {
        return zs;
    }

    public String getTipt() {
        return tipt;
    }

    public String getDes() {
        return des;
    }
}
