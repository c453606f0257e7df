/*
 * Exposes the protected noScroll flag of the base NoScrollViewPager, which starts as true.
 */
package com.eltevan.apps.zhcs.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 个人主页用的 NoScrollViewPager：setNoScroll(false) 可恢复左右滑动翻页。
 */
public class NoScrollViewPager extends com.eltevan.apps.zhcs.ui.main.ctrl.NoScrollViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True blocks swiping, and false hands touch handling back to ViewPager.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
