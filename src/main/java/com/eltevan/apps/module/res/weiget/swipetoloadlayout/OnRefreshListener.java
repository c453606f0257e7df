package com.eltevan.apps.module.res.weiget.swipetoloadlayout;

/**
 * Called when the user pulled the list down past the header and let go.
 */
public interface OnRefreshListener {
    void onRefresh();
}
