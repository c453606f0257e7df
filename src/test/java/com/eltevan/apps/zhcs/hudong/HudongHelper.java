package com.eltevan.apps.zhcs.hudong;

import static org.junit.Assert.assertTrue;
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

    /**
     * A finger's tap on a field shown on screen, which asks for the keyboard; the keyboard then takes the window's lower
     * half, as a device's does (Robolectric has none: its room is given as the window's bottom inset).
     */
    static void tapAndType(Activity activity, View field) {
        AppRunner.tap(field);
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        View decor = activity.getWindow().getDecorView();
        decor.dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(0, 0, 0, decor.getHeight() / 2)).build());
        decor.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A comment bar as a user sees it: the field takes the width, 取消, @, # and 表情 are on screen; its 发送 is tapped. */
    static void send(View bar) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.EditText field = bar.findViewById(com.eltevan.apps.zhcs.R.id.input_comment);
        assertTrue(field.getWidth() > bar.getRootView().getWidth() * 9 / 10 && field.getLineCount() == 1);
        for (int id : new int[] {com.eltevan.apps.zhcs.R.id.tv_comment_cancel, com.eltevan.apps.zhcs.R.id.tv_comment_aite,
                com.eltevan.apps.zhcs.R.id.tv_comment_topic, com.eltevan.apps.zhcs.R.id.toolbox_btn_face}) {
            View control = bar.findViewById(id);
            assertTrue(control.isShown() && control.getGlobalVisibleRect(new android.graphics.Rect()) && control.getWidth() > 20);
        }
        AppRunner.tap(bar.findViewById(com.eltevan.apps.zhcs.R.id.btn_publish_comment));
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
