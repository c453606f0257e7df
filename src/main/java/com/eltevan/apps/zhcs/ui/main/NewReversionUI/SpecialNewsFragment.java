/*
 * A NewsBase subclass whose only addition is joining the default EventBus for its lifetime.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.os.Bundle;

import de.greenrobot.event.EventBus;

/**
 * 专题新闻栏目（ShowType 1001）：列表由 NewsBase 按专题 id 请求；点选专题条里的专题时换成它的列表
 */
public class SpecialNewsFragment extends NewsBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach it from creation
        // until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
