/*
 * Builds the app's two confirmation dialogs on the given Activity and passes each answer to a
 * PopWindowClickListener. askGeolocation reuses the yes/no dialog to answer a WebView location
 * request. The shared INSTANCE holds no state, so the methods can be called in any order.
 */
package com.eltevan.apps.module.res.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

/**
 * The app's confirmation dialogs. showTipWindow asks a yes/no question; showBottomWindow offers to
 * open the QR code found in a long-pressed image.
 */
public final class PopWindowManager {
    public static final PopWindowManager INSTANCE = new PopWindowManager();

    /**
     * Each button or list item calls one of these two methods. Closing a dialog without choosing,
     * for example with the back key, calls neither. The listener is called without a null check,
     * so one must be passed.
     */
    public interface PopWindowClickListener {
        void onClickConfirm();

        void onClickDismiss();
    }

    private PopWindowManager() {
    }

    /**
     * The positive button reports onClickConfirm and the negative one onClickDismiss. AlertDialog
     * closes itself after either button.
     */
    public void showTipWindow(Activity activity, String title, String content, final PopWindowClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClickConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClickDismiss();
                    }
                })
                .show();
    }

    /** Asks whether the web page at origin may have the phone's location, and answers the page (not remembered). */
    public void askGeolocation(Activity activity, final String origin, final GeolocationPermissions.Callback callback) {
        showTipWindow(activity, "提示", "是否允许该页面获取您的位置？", new PopWindowClickListener() {
            @Override
            public void onClickConfirm() {
                callback.invoke(origin, true, false);
            }

            @Override
            public void onClickDismiss() {
                // A refusal is also passed back, so the page gets an answer when the cancel button
                // is pressed.
                callback.invoke(origin, false, false);
            }
        });
    }

    public void showBottomWindow(Activity activity, final PopWindowClickListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"识别图中二维码", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the item's position: 0 is the QR code item and 1 the cancel
                        // item, so any item but the first counts as dismiss.
                        if (which == 0) {
                            listener.onClickConfirm();
                        } else {
                            listener.onClickDismiss();
                        }
                    }
                })
                .show();
    }
}
