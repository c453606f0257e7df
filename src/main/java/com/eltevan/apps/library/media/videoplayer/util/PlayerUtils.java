/*
 * Static helpers for the player views: converting sp to pixels, finding the activity behind a
 * context, and formatting play times.
 */
package com.eltevan.apps.library.media.videoplayer.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;

import java.util.Locale;

public class PlayerUtils {

    public static int sp2px(Context context, float spValue) {
        // The float result is truncated toward zero by the cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The activity the context belongs to, or null (an application context).
     */
    public static Activity scanForActivity(Context context) {
        // Walks the chain of base contexts until it finds an activity or reaches a context that
        // does not wrap another one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String stringForTime(int timeMs) {
        // For example, 3,725,000 ms is 3725 s, which gives 5 s, 62 % 60 = 2 min and 1 h, so
        // "1:02:05". 65,000 ms gives "01:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
