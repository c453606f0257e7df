/*
 * Relative layout that is always measured square by passing the width spec for both dimensions.
 */
package com.eltevan.apps.zhcs.baoliao.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 高度等于宽度的 RelativeLayout（相册网格的方格）。
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width: a cell given an exact width of 120px is also measured 120px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
