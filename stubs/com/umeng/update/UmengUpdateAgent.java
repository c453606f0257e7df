// Stand-in for Umeng update (com.umeng.update; not served by any registry here). There is no
// update service: update() answers "no update" (status 1) on the main thread.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static final int STATUS_NO_UPDATE = 1;
    private static UmengUpdateListener updateListener;

    /** Whether a found update pops its dialog by itself; none is ever found here. */
    public static void setUpdateAutoPopup(boolean popup) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void update(Context context) {
        final UmengUpdateListener listener = updateListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUpdateReturned(STATUS_NO_UPDATE, null));
        }
    }

    /** Shows the dialog of a found update; none is ever found here. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}
