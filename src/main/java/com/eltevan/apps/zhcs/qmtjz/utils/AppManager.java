/*
 * A lazily created, process-wide singleton that keeps a stack of activities. getAppManager is
 * synchronized, so concurrent first calls still create only one instance.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用内 Activity 栈：BaseActivity 创建时入栈，销毁时出栈。
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check: adding the same activity twice leaves two entries, and
        // remove takes out only the first.
        activityStack.add(activity);
    }

    /** 出栈并结束该 Activity（尚未结束时） */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
