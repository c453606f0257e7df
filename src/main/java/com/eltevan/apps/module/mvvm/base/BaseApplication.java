package com.eltevan.apps.module.mvvm.base;

import android.app.Application;

import com.eltevan.apps.module.mvvm.utils.Utils;

/**
 * Base Application: keeps the process-wide Application instance and hands it to the utilities
 * of this library.
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        sInstance = application;
        Utils.init(application);
    }

    public static Application getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }
}
