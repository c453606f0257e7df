/*
 * An image view that tints itself gray with MULTIPLY while a finger is down and clears the tint on
 * release or cancel. It also carries four plain fields that callers attach and read back; the view
 * itself never uses them.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按下时变暗的图片。另带几项调用方挂上的数据：本地图片路径、序号、图片数组和一个文本键（材料编号）。
 */
public class FilterImageView extends AppCompatImageView {
    private String myDefaultUri;
    private int position;
    private String[] imgarr;
    private String text;

    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Multiplying by gray darkens every pixel while keeping transparent areas
                // transparent.
                setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
        }
        // The tint is applied before delegating, and the superclass decides whether the rest of
        // the gesture, including click dispatch, is consumed.
        return super.onTouchEvent(event);
    }

    public String getMyDefaultUri() {
        return myDefaultUri;
    }

    public void setMyDefaultUri(String myDefaultUri) {
        this.myDefaultUri = myDefaultUri;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String[] getImgarr() {
        return imgarr;
    }

    public void setImgarr(String[] imgarr) {
        this.imgarr = imgarr;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
