/*
 * Maps a weather condition to a drawable resource id for a background image. The condition is read
 * from the file name at the end of a day-picture URL. getWeatherBg cuts out that name and compares
 * it against a fixed set of names. It then picks either the home-screen variant or the plain
 * variant of the matching drawable. getWeatherName applies the same cutting alone, so both methods
 * agree on how a URL becomes a name.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import com.eltevan.apps.zhcs.R;

/**
 * 根据天气现象获取对应的背景图
 */
public class WeatherUtils {

    /**
     * 获取天气背景图
     */
    public static int[] getWeatherBg(boolean isHome, Weather_data weather_data) {
        // Only index 0 is assigned below; index 1 keeps Java's default 0. If no name matches,
        // index 0 also stays 0, so callers get 0 rather than a valid resource id.
        int[] bg_weather=new int[2];
        // A null weather_data or a null picture URL makes this method throw NullPointerException
        // before any matching.
        String weather=weather_data.getDayPictureUrl();
        // The name runs from just after the last "/" and drops the last four characters. For
        // example, ".../qing.png" gives "qing". With no "/", lastIndexOf returns -1 and the name
        // starts at index 0. A string shorter than its cut-off makes substring throw
        // StringIndexOutOfBoundsException.
        String weather_name=weather.substring(weather.lastIndexOf("/")+1,weather.length()-4);
        // Names are compared exactly and case-sensitively, one after another. The first equal name
        // wins and the rest of the chain is skipped.
        if (weather_name.equals("duoyun")){
            // isHome selects the home_ prefixed drawable; otherwise the unprefixed one with the
            // same weather name is used.
            if (isHome) {
                bg_weather[0] = R.drawable.home_duoyun;
            }else {
                bg_weather[0] = R.drawable.duoyun;
            }
        }else if (weather_name.equals("yin")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_yin;
            }else {
                bg_weather[0] = R.drawable.yin;
            }
        }else if (weather_name.equals("qing")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_qing;
            }else {
                bg_weather[0] = R.drawable.qing;
            }
        }else if (weather_name.equals("wu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_wu;
            }else {
                bg_weather[0] = R.drawable.wu;
            }
        }else if (weather_name.equals("xiaoyu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_xiaoyu;
            }else {
                bg_weather[0] = R.drawable.xiaoyu;
            }
        }else if (weather_name.equals("zhongyu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_zhongyu;
            }else {
                bg_weather[0] = R.drawable.zhongyu;
            }
        }else if (weather_name.equals("zhenyu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_zhenyu;
            }else {
                bg_weather[0] = R.drawable.zhenyu;
            }
        }else if (weather_name.equals("xiaoxue")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_xiaoxue;
            }else {
                bg_weather[0] = R.drawable.xiaoxue;
            }
        }else if (weather_name.equals("zhongxue")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_zhongxue;
            }else {
                bg_weather[0] = R.drawable.zhongxue;
            }
        }else if (weather_name.equals("daxue")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_daxue;
            }else {
                bg_weather[0] = R.drawable.daxue;
            }
        }else if (weather_name.equals("baoxue")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_baoxue;
            }else {
                bg_weather[0] = R.drawable.baoxue;
            }
        }else if (weather_name.equals("zhenxue")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_zhenxue;
            }else {
                bg_weather[0] = R.drawable.zhenxue;
            }
        }else if (weather_name.equals("dongyu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_dongyu;
            }else {
                bg_weather[0] = R.drawable.dongyu;
            }
        }else if (weather_name.equals("mai")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_mai;
            }else {
                bg_weather[0] = R.drawable.mai;
            }
        }else if (weather_name.equals("dayu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_dayu;
            }else {
                bg_weather[0] = R.drawable.dayu;
            }
        }else if (weather_name.equals("baoyu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_baoyu;
            }else {
                bg_weather[0] = R.drawable.baoyu;
            }
        }else if (weather_name.equals("leizhenyu")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_leizhenyu;
            }else {
                bg_weather[0] = R.drawable.leizhenyu;
            }
        }else if (weather_name.equals("bingbao")){
            if (isHome) {
                bg_weather[0] = R.drawable.home_bingbao;
            }else {
                bg_weather[0] = R.drawable.bingbao;
            }
        }else if (weather_name.equals("yujiaxue")){
            // This is the last name checked. Any other name falls out of the chain with the array
            // unchanged.
            if (isHome) {
                bg_weather[0] = R.drawable.home_yujiaxue;
            }else {
                bg_weather[0] = R.drawable.yujiaxue;
            }
        }    return bg_weather;
    }
    /**
     * 获取天气名称
     */
    public static String getWeatherName(String weather){
        // Uses the same slicing as getWeatherBg, with the same exceptions on null or too-short
        // input. For example, ".../yin.png" returns "yin".
        return weather.substring(weather.lastIndexOf("/")+1,weather.length()-4);
    }
}
