/*
 * ViewPager that lets a zoomed TouchImageView pan before the pager turns the page.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 放 TouchImageView 的 ViewPager：图片放大且还能拖动时先拖图片，拖到边缘才翻页。
 */
public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // The image is asked whether it can scroll against the drag. If dragging right (dx >
            // 0) and the image can still move left, this returns true and the pager does not page.
            return v.canScrollHorizontally(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
