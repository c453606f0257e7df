/*
 * A LinearLayoutManager whose vertical scrolling can be switched off with setCanScroll and is
 * otherwise left to the parent class.
 */
package com.eltevan.apps.zhcs.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可禁止纵向滚动的 LinearLayoutManager（视频全屏或播放时锁住列表）。
 */
public class ScrollLayoutManager extends LinearLayoutManager {
    private boolean canScroll = true;

    public ScrollLayoutManager(Context context) {
        super(context);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
