/*
 * Adds up vertical scroll only in the direction that would flip the controls' state. Once the
 * running total passes 20 pixels, the next scroll event calls onHide or onShow, flips
 * controlsVisible and resets the total to 0. Subclasses supply the two callbacks.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动超过一定距离时隐藏/显示悬浮控件：下滑隐藏，上滑显示
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Movement toward the current state is ignored. For example, while visible, dy of 15 then
        // 10 gives a total of 25, so the next event hides.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
