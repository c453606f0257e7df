package com.eltevan.apps.library.media.audioplayer.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one text toast at a time: a new text replaces the toast still on screen.
 */
public class ToastUtil {

    private static Toast sToast;

    public static void showTextToast(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
