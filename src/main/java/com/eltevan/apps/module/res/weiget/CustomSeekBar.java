/*
 * Draws a row of evenly spaced steps and keeps a single index, progress, as the selection. stepX
 * maps an index to its x position, and both drawing and touch handling use it, so a touch always
 * lands on a drawn dot. initData and setProgress only store their value and redraw. During a
 * gesture the thumb jumps to the nearest step, and only the finger's release reports that index to
 * the listener.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider with a few named steps (e.g. the font sizes 小/标准/大/超大): a line with a dot per
 * step, the names above and a thumb on the chosen step. Touching or dragging moves the thumb to the
 * nearest step; on release the step's index goes to ResponseOnTouch.
 */
public class CustomSeekBar extends View {

    public interface ResponseOnTouch {
        void onTouchResponse(int progress);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<String> labels = new ArrayList<>();
    private int progress;
    private ResponseOnTouch responseOnTouch;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        thumbPaint.setColor(Color.parseColor("#E8403B"));
    }

    public void initData(ArrayList<String> list) {
        // The list is kept as given, not copied, so later changes to it appear on the next draw.
        labels = list;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setResponseOnTouch(ResponseOnTouch responseOnTouch) {
        this.responseOnTouch = responseOnTouch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to 64dp unless the parent fixes it; the width takes what the parent
        // offers.
        int height = resolveSize((int) (64 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float stepX(int index) {
        float start = 24 * density;
        float width = getWidth() - 2 * start;
        // The steps span the width minus a 24dp margin on each side. At width 1080 and density 3
        // there are 72px margins and a 936px span, so four labels sit at 72, 384, 696 and 1008.
        // With fewer than two labels the one step is centred.
        return labels.size() < 2 ? getWidth() / 2f : start + width * index / (labels.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (labels.isEmpty()) {
            return;
        }
        // The line sits at 65% of the height, with the labels 16dp above it.
        float lineY = getHeight() * 0.65f;
        canvas.drawLine(stepX(0), lineY, stepX(labels.size() - 1), lineY, linePaint);
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawCircle(stepX(i), lineY, 4 * density, linePaint);
            textPaint.setColor(i == progress ? Color.parseColor("#E8403B") : Color.parseColor("#666666"));
            canvas.drawText(labels.get(i), stepX(i), lineY - 16 * density, textPaint);
        }
        // The thumb is drawn last, so it covers the dot of the chosen step.
        canvas.drawCircle(stepX(progress), lineY, 9 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (labels.isEmpty()) {
            // With no labels the touch is not consumed, so it passes to other views.
            return false;
        }
        int nearest = 0;
        for (int i = 1; i < labels.size(); i++) {
            // The comparison is strict, so a touch exactly between two steps keeps the lower
            // index.
            if (Math.abs(event.getX() - stepX(i)) < Math.abs(event.getX() - stepX(nearest))) {
                nearest = i;
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setProgress(nearest);
                return true;
            case MotionEvent.ACTION_UP:
                setProgress(nearest);
                if (responseOnTouch != null) {
                    responseOnTouch.onTouchResponse(progress);
                }
                return true;
            default:
                // Other actions, such as cancel, keep the last nearest step but report nothing.
                return super.onTouchEvent(event);
        }
    }
}
