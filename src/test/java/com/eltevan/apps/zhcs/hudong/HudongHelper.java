package com.eltevan.apps.zhcs.hudong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.eltevan.apps.zhcs.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Shared steps of the hudong tests. */
final class HudongHelper {

    /** The device is on Wi-Fi (Robolectric's default mobile network has no subtype name, which the uploads send). */
    static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The view showing the text, once the screen's delayed work (pager/list layout, 200-500 ms fetches) has run. */
    static View textLater(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            found.clear();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return AppRunner.viewWithText(activity, text);
    }
}
