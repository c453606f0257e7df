/*
 * Keeps two matrices: baseMatrix fits the drawable centred in the view, and suppMatrix holds the
 * user's zoom and pan on top of it. Pinch, double tap and single-finger drags all change
 * suppMatrix; apply then corrects its translation and draws with base followed by supp. scale
 * tracks the zoom in suppMatrix, held between 1 and 3, and it decides the double-tap direction,
 * whether dragging is allowed and canScrollHorizontally.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、双击放大/还原、放大后拖动的图片控件（图片详情翻页用）。
 * 放大后拖到边缘前 canScrollHorizontally 返回 true，ExtendedViewPager 据此不翻页。
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused by displayRect, so each call overwrites the previous result.
     */
    private final RectF rect = new RectF();
    private final PointF last = new PointF();
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Without MATRIX, setImageMatrix would have no effect on drawing.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zooms out to 1 when enlarged, and otherwise in to 3; at scale 1.5 the factor is
                // 1 / 1.5, which lands exactly on 1.
                zoom((scale > MIN_SCALE ? MIN_SCALE : MAX_SCALE) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once a double tap is ruled out, so click listeners do not run on zoom
                // taps.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        // suppMatrix is null when the superclass constructor calls setImageDrawable before this
        // class's fields exist; until the view has a size, onSizeChanged does the fitting later.
        if (d == null || getWidth() == 0 || getHeight() == 0 || suppMatrix == null) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        scale = 1f;
        apply();
    }

    private void zoom(float factor, float px, float py) {
        // Clamps the total, then rescales the factor to match: at scale 2.5, a factor of 1.5 gives
        // 3.75, which is capped to 3, so the applied factor is 1.2.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        suppMatrix.postScale(factor, factor, px, py);
        apply();
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** 把图片限制在控件内：比控件小就居中，比控件大就不露出空白 */
    private void apply() {
        if (getDrawable() == null) {
            return;
        }
        RectF r = displayRect();
        float dx = 0;
        float dy = 0;
        // If the image is narrower than the view, it is centred; in a 1000px view, an 800px image
        // at left 50 moves by 50 to left 100. If it is wider, it shifts just enough to close a gap
        // on either side.
        if (r.width() <= getWidth()) {
            dx = (getWidth() - r.width()) / 2 - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < getWidth()) {
            dx = getWidth() - r.right;
        }
        if (r.height() <= getHeight()) {
            dy = (getHeight() - r.height()) / 2 - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < getHeight()) {
            dy = getHeight() - r.bottom;
        }
        // The correction goes into suppMatrix, so later zooms and drags start from the corrected
        // position.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getDrawable() == null || scale <= MIN_SCALE) {
            return false;
        }
        RectF r = displayRect();
        // The 1px tolerance keeps rounding from blocking paging when the image already touches the
        // edge.
        return direction < 0 ? r.left < -1 : r.right > getWidth() + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch, a double tap and a drag can all be
        // recognised in the same stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only when zoomed, with one finger and no pinch under way; apply then keeps
                // the image from leaving the edges.
                if (!scaleDetector.isInProgress() && scale > MIN_SCALE && event.getPointerCount() == 1) {
                    suppMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    apply();
                }
                // Updated even when not dragging, so the next drag starts without a jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the other finger's position is kept, so the drag continues
                // from it.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(keep), event.getY(keep));
                break;
        }
        return true;
    }
}
