/*
 * Top-level weather response filled by Gson; only the date and the per-city results list are
 * exposed.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import com.eltevan.apps.zhcs.ui.main.utils.Result;

import java.io.Serializable;
import java.util.List;

/**
 * 天气查询结果：{"error":0,"status":"success","date":"...","results":[...]}
 */
public class WeatherEntry implements Serializable {
    private int error;
    private String status;
    private String date;
    private List<Result> results;

    public String getDate() {
        return date;
    }

    public List<Result> getResults() {
        return results;
    }
}
