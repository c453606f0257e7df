package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * showTextToas: a short toast in the middle of the screen. showTipToas: the full-width toast at the
 * top of the screen (TopToast).
 */
public class TipToast {

    public static void showTextToas(Context context, String text) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showTextToas(Context context, int resId) {
        showTextToas(context, context.getString(resId));
    }

    public static void showTipToas(Context context, String text) {
        TopToast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
