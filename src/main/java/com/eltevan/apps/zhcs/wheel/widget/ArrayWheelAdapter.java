/*
 * Serves a wheel from an array: each element becomes text through String.valueOf, and any index
 * outside the array yields null.
 */
package com.eltevan.apps.zhcs.wheel.widget;

/**
 * 数组数据源。
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
    }
}
