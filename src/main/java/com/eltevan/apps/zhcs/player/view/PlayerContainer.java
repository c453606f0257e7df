/*
 * Frame that can force its height to a fixed ratio of the width it is given.
 */
package com.eltevan.apps.zhcs.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 播放器外框：高度 = 宽度 × heightRatio / widthRatio（heightRatio 为 0 时按布局原样测量）
 */
public class PlayerContainer extends FrameLayout {
    /**
     * widthRatio defaults to 1, so setting heightRatio alone makes the height heightRatio times
     * the width.
     */
    private float heightRatio, widthRatio = 1;

    public PlayerContainer(Context context) {
        super(context);
    }

    public PlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerContainer setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        // Requests a layout so the new ratio takes effect at the next measure pass.
        requestLayout();
        return this;
    }

    public PlayerContainer setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080, heightRatio 9 and widthRatio 16 give an exact height of 607 px,
            // since 607.5 is truncated.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * heightRatio / widthRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
