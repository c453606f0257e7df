/*
 * A ViewPager whose touch handling is switched off while noScroll is true. setCurrentItem still
 * changes pages from code.
 */
package com.eltevan.apps.zhcs.ui.main.ctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动翻页的 ViewPager，只能由代码（标签栏）切换页面。
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Protected so subclasses can toggle it. It starts as true.
     */
    protected boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When noScroll is true, the short-circuit skips super entirely, so ViewPager never sees
        // the touch stream and returns false.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
