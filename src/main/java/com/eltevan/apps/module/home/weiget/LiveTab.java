package com.eltevan.apps.module.home.weiget;

import android.content.Context;

import com.eltevan.apps.module.home.R;

/**
 * The middle (live) bottom tab: a NormalTab with a larger round icon.
 */
public class LiveTab extends NormalTab {

    public LiveTab(Context context) {
        super(context, R.layout.home_tab_live);
    }
}
