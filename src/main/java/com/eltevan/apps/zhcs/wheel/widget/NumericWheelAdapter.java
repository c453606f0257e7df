/*
 * Serves every integer from minValue to maxValue inclusive. For example, 1 to 12 gives 12 items
 * with item 0 reading "1", and any index outside the range returns null.
 */
package com.eltevan.apps.zhcs.wheel.widget;

/**
 * 数字区间数据源：minValue 到 maxValue（含）。
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? Integer.toString(minValue + index) : null;
    }
}
