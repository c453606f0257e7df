/*
 * Reads the action bar size and the content area height in pixels from an Activity, returning 0
 * when it is null.
 */
package com.eltevan.apps.zhcs.news.tuwen.widget;

import android.app.Activity;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.eltevan.apps.zhcs.R;

import java.lang.ref.WeakReference;

public class Utils {
    public static int getActionBarSize(Activity m) {
        WeakReference<Activity> context = new WeakReference<Activity>(m);
        if (context.get() == null) return 0;

        TypedValue typedValue = new TypedValue();
        int[] tvs = new int[]{R.attr.actionBarSize};
        TypedArray a = context.get().obtainStyledAttributes(typedValue.data, tvs);
        // Yields -1 when the theme does not resolve actionBarSize.
        int actionBarSize = a.getDimensionPixelSize(0, -1);
        a.recycle();
        return actionBarSize;
    }

    public static int getScreenHeight(Activity a) {
        WeakReference<Activity> context = new WeakReference<Activity>(a);
        // Reads the content view's current height, which is 0 until layout has run.
        return context.get() == null ? 0 : context.get().findViewById(android.R.id.content).getHeight();
    }
}
