/*
 * SeekBar that shows progress set from code while ignoring touches.
 */
package com.eltevan.apps.zhcs.ui.main.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * PM2.5 指示条：只显示进度，不响应拖动
 */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false refuses the first touch, so the thumb cannot be dragged and the view
        // gets no later events of that gesture; progress changes only through code.
        return false;
    }
}
