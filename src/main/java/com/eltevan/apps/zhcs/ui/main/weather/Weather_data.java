/*
 * One day of a city's forecast parsed from JSON, plus day and night icon bitmaps attached later
 * through the setters. The bitmap fields are transient, so Java serialization and Gson skip them.
 * After deserializing, the bitmaps are null and must be loaded again from the picture URLs.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 一天的天气（results[].weather_data[]）
 */
public class Weather_data implements Serializable {
    private String date;
    private String dayPictureUrl;
    private String nightPictureUrl;
    private String weather;
    private String wind;
    private String temperature;
    private transient Bitmap dayPicture;
    private transient Bitmap nightPicture;

    public String getDate() {
        return date;
    }

    public String getDayPictureUrl() {
        return dayPictureUrl;
    }

    public String getNightPictureUrl() {
        return nightPictureUrl;
    }

    public String getWeather() {
        return weather;
    }

    public String getWind() {
        return wind;
    }

    public String getTemperature() {
        return temperature;
    }

    public Bitmap getDayPicture() {
        return dayPicture;
    }

    public void setDayPicture(Bitmap dayPicture) {
        this.dayPicture = dayPicture;
    }

    public Bitmap getNightPicture() {
        return nightPicture;
    }

    public void setNightPicture(Bitmap nightPicture) {
        this.nightPicture = nightPicture;
    }
}
