/*
 * Turns each scroll callback into at most one hook call, and subclasses override only the no-op
 * hooks they need.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表纵向滚动方向监听：上滑、下滑、到顶、到底
 */
public class OnVerticalScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The edge checks come first, so at the top or bottom the up and down hooks are skipped. A
        // list that cannot scroll either way reports top, and dy of 0 away from the edges calls
        // nothing.
        if (!recyclerView.canScrollVertically(-1)) {
            onScrolledToTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        } else if (dy < 0) {
            onScrolledUp();
        } else if (dy > 0) {
            onScrolledDown();
        }
    }

    public void onScrolledUp() {
    }

    public void onScrolledDown() {
    }

    public void onScrolledToTop() {
    }

    public void onScrolledToBottom() {
    }
}
