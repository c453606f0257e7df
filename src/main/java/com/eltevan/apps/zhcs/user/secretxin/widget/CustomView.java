/*
 * Draws upload progress: a translucent black mask covers the top (100 - progress) percent of the
 * view, so the clear area grows upward from the bottom, and the percentage is drawn in the centre.
 */
package com.eltevan.apps.zhcs.user.secretxin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.Serializable;

/**
 * 私信图片上传进度：未完成部分盖半透明黑色，中间显示百分比（0~100）。
 * 可序列化，以便放进 Bundle 随上传进度消息传回界面。
 */
public class CustomView extends View implements Serializable {
    private int progress;
    /**
     * The paints are transient because Paint is not Serializable. They are set up in the
     * two-argument constructor, which the one-argument constructor also calls.
     */
    private final transient Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final transient Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(128, 0, 0, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Progress is clamped to 0..100, so 130 becomes 100 and -5 becomes 0, and then the view is
        // redrawn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // For example, height 200 at 25% draws the mask from 0 to 150, leaving the bottom 50
        // clear.
        canvas.drawRect(0, 0, w, h * (100 - progress) / 100f, maskPaint);
        // Shifting the baseline by half of descent plus ascent centres the text vertically instead
        // of resting it on the midline.
        canvas.drawText(progress + "%", w / 2f, h / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
