/*
 * Reports a GridView's full content height so it can sit inside a scroll container without
 * scrolling itself.
 */
package com.eltevan.apps.zhcs.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 频道编辑页的频道网格（嵌在滚动容器里）：按全部条目的高度测量，自身不滚动。
 */
public class OtherGridView extends GridView {
    public OtherGridView(Context context) {
        super(context);
    }

    public OtherGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The huge AT_MOST height, shifted to fit the spec's size bits, makes every row get
        // measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
