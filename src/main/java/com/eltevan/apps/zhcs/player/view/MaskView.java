/*
 * Draws a dim overlay over the whole view except a horizontal band, which changeMaskLocation moves
 * before requesting a redraw.
 */
package com.eltevan.apps.zhcs.player.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半透明遮罩：只露出 [top, bottom] 这一条（当前播放的条目），其余部分变暗
 */
public class MaskView extends View {
    private final Paint paint = new Paint();
    private int top, bottom;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 0xB0 (176 of 255) gives black at about 69% opacity.
        paint.setColor(Color.argb(0xB0, 0, 0, 0));
    }

    public void changeMaskLocation(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The band [top, bottom) is left clear. With the initial values of 0 and 0 the first rect
        // is empty and the second dims the whole view.
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
    }
}
