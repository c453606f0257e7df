/*
 * Wraps the private "setting" preferences file so callers can read and write int, String and
 * boolean values by key. Every write is committed synchronously through one shared editor.
 */
package com.eltevan.apps.zhcs.live.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置信息管理
 */
public class SharedPreferenceService {

    private static SharedPreferenceService manager = null;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Opens the file once and keeps a single editor, which every put and clear below reuses.
     */
    public SharedPreferenceService(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * Creates one shared instance on the first call. Later calls return that instance and ignore
     * their context argument.
     */
    public static SharedPreferenceService getInstance(Context context) {
        if (null == manager) {
            manager = new SharedPreferenceService(context);
        }
        return manager;
    }

    /**
     * 清除配置信息
     */
    public void clear() {
        editor.clear();
        // commit blocks until the change is stored, unlike apply.
        editor.commit();
    }

    /**
     * 读取配置信息
     */
    public int get(String key, int defValue) {
        return sp.getInt(key, defValue);
    }


    public String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * 写入配置信息
     */
    public void put(String key, int value) {
        editor.putInt(key, value);
        editor.commit();

    }

    public void put(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
    public void put(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }
}
