/*
 * Shows a view as a full-width popup pinned to the bottom of an activity, dimming the background
 * behind it.
 */
package com.eltevan.apps.module.mvvm.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mvvm.R;

public class CustomWindow {
    public CustomPopWindow customPopWindow;
    
    public void showPopWindow(Activity activity, View view) {
        // The popup is built on the first call only; later calls reuse it, so their view and
        // activity arguments change nothing but the anchor.
        if (customPopWindow == null)
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(view).enableBackgroundDark(true).setBgDarkAlpha(0.70f).size(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.mine_chooseimage_heigt)).create().showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        else {
            // Re-shows the popup at the bottom of the current decor view.
            customPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
