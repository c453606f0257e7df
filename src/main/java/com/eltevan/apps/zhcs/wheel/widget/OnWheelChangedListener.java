/*
 * Callback that a WheelView fires with the old and new index whenever its current item changes.
 */
package com.eltevan.apps.zhcs.wheel.widget;

/**
 * 滚轮当前项改变时回调。
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
