/*
 * Supplies a WheelView with an item count and the text for each index.
 */
package com.eltevan.apps.zhcs.wheel.widget;

/**
 * WheelView 的数据源。
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
