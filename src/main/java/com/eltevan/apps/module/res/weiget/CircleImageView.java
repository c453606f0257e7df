/*
 * Clips the picture to the largest circle centred in the view and draws a ring over its edge.
 * onSizeChanged works out the centre, radius and clip path from each new size, and onDraw reuses
 * them on every frame, so the shape follows any resize. setBorderColor only swaps the ring's
 * colour and redraws.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn as a circle (the largest one that fits), with a 2dp ring in the border colour
 * (transparent until setBorderColor).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cx, cy, radius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP scales the picture to cover the whole view, so the circle clip never shows
        // empty corners when the picture's shape differs from the view's.
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cx = w / 2f;
        cy = h / 2f;
        // The shorter side decides the size: a 200x120 view gets centre (100, 60) and radius 60.
        radius = Math.min(w, h) / 2f;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        // The clip is saved and restored around the image alone, so the ring drawn next is not
        // clipped.
        super.onDraw(canvas);
        canvas.restore();
        // A stroke is centred on its path, so pulling the radius in by half the stroke width keeps
        // the whole ring inside the circle; at density 3 the stroke is 6px and the ring runs at
        // radius minus 3.
        canvas.drawCircle(cx, cy, radius - borderPaint.getStrokeWidth() / 2, borderPaint);
    }
}
