/*
 * A GridView that measures itself tall enough for all its rows, for use inside a scrolling parent
 * that would otherwise give it only one row's height.
 */
package com.eltevan.apps.zhcs.user.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌在滚动视图中的 GridView：高度展开为全部内容
 */
public class ScrollAndOnGridView extends GridView {

    public ScrollAndOnGridView(Context context) {
        super(context);
    }

    public ScrollAndOnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollAndOnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec becomes AT_MOST of a very large size, so every row gets laid out; the
        // shift by 2 keeps that size inside the bits MeasureSpec keeps for the size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
