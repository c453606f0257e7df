/*
 * Grid view that, while hasScrollBar is true, measures its height with an AT_MOST limit of
 * Integer.MAX_VALUE >> 2, so it reports the full height of all its rows and can sit inside a
 * scrolling parent without scrolling itself. The shift keeps the size within the 30 bits that
 * MeasureSpec leaves beside its mode bits.
 */
package com.eltevan.apps.zhcs.hudong.fragment.biz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MGridView extends GridView {
    public boolean hasScrollBar = true;

    public MGridView(Context context) {
        this(context, null);
    }

    public MGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hasScrollBar) {
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            // With hasScrollBar false, the parent's height constraint is used as given and the
            // grid scrolls normally.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
