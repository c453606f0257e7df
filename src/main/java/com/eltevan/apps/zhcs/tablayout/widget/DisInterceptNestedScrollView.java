/*
 * A NestedScrollView that neither intercepts touches nor handles them itself, so it never scrolls
 * its own content from a touch and each gesture passes through to its children or up to its
 * parent.
 */
package com.eltevan.apps.zhcs.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 个人主页头部的内容区：不拦截、不消费触摸，手势交给子控件和外层的 AppBarLayout 处理（头部随之折叠和下拉）。
 */
public class DisInterceptNestedScrollView extends NestedScrollView {

    public DisInterceptNestedScrollView(Context context) {
        super(context);
    }

    public DisInterceptNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views receive every touch event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means this view does not consume the stream, so the parent gets it.
        return false;
    }
}
