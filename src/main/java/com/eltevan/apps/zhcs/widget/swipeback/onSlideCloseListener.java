package com.eltevan.apps.zhcs.widget.swipeback;

/**
 * 侧滑返回滑过阈值松手时回调，由 Activity 自己关闭页面。
 */
public interface onSlideCloseListener {
    void onSlideClose();
}
