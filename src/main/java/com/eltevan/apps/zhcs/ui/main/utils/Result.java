/*
 * Weather for one city: its name, pm25 text, life index entries and per-day forecasts, filled by
 * Gson from the response's results array. Lists are null when the JSON omits them.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import com.eltevan.apps.zhcs.ui.main.weather.Weather_data;

import java.io.Serializable;
import java.util.List;

/**
 * 一个城市的天气：pm25、生活指数、未来几天天气
 */
public class Result implements Serializable {
    private String currentCity;
    private String pm25;
    private List<Index> index;
    private List<Weather_data> weather_data;

    public String getCurrentCity() {
        return currentCity;
    }

    public String getPm25() {
        return pm25;
    }

    public List<Index> getIndex() {
        return index;
    }

    public List<Weather_data> getWeather_data() {
        return weather_data;
    }
}
