package com.eltevan.apps.module.res;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One SharedPreferences file shared by the whole app. Missing keys read as "" for strings, -1 for
 * numbers and an empty set for string sets unless a default is given.
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * A copy of the stored set, so callers may change it; an empty set when the key is absent.
     */
    public Set<String> getStringSet(String key) {
        return new HashSet<>(sp.getStringSet(key, Collections.<String>emptySet()));
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
