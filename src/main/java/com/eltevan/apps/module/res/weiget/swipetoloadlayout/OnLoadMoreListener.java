package com.eltevan.apps.module.res.weiget.swipetoloadlayout;

/**
 * Called when the user pulled the end of the list up past the footer and let go.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
