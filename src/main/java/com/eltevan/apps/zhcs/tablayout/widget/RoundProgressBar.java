/*
 * Draws a white ring segment whose sweep is the progress in degrees. The segment starts at the top
 * and grows clockwise, and each setProgress call redraws it.
 */
package com.eltevan.apps.zhcs.tablayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 个人主页下拉刷新的圆环：setProgress 传角度（0–360），按角度画出一段白色圆弧。isSpinning 供调用方判断是否在转圈，本控件只画进度、不转圈，故恒为 false。
 */
public class RoundProgressBar extends View {
    public boolean isSpinning = false;
    private int progress = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 2 dp wide, converted to pixels with the screen density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped. For example, 400 draws a full circle and -5 draws
        // nothing.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the arc's bounds by half the stroke width, so the stroke is not clipped at the
        // view's edges.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // -90 degrees is twelve o'clock. useCenter false draws only the arc line, not a pie wedge.
        canvas.drawArc(oval, -90, progress, false, paint);
    }
}
