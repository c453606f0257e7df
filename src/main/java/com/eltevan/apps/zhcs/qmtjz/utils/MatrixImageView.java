/*
 * Handles pinch zoom, drag and taps by feeding every touch event to both a scale detector and a
 * gesture detector. Zooming switches the view to the MATRIX scale type, starting from the matrix
 * the fit-center layout produced, and accumulates the zoom in scale. reset returns the view to
 * FIT_CENTER, which stops the custom matrix from being used.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 大图浏览用的图片：双指缩放（1~4 倍）、放大后拖动、双击还原，单击回调 OnSingleTapListener。
 */
public class MatrixImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    /**
     * Total zoom relative to the fitted image, kept between 1 and MAX_SCALE by the clamp in
     * onScale.
     */
    private float scale = 1f;
    private OnSingleTapListener onSingleTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // On the first pinch, copies the current fitted matrix so zooming starts from what
                // is on screen rather than from identity.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Clamps each step so the running product stays within 1 to 4. For example, at
                // scale 3 a factor of 1.5 is cut to 4/3, and at scale 1.2 a factor of 0.5 is
                // raised to 1/1.2.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Reaching 1 switches back to FIT_CENTER, so the next pinch copies a fresh matrix.
                if (scale <= 1f) {
                    reset();
                } else {
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onSingleTapListener != null) {
                    onSingleTapListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    matrix.postTranslate(-dx, -dy);
                    setImageMatrix(matrix);
                    // Stops a parent pager from taking the drag while zoomed, so panning does not
                    // flip pages.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // At normal size the scroll is left unconsumed.
                return scale > 1f;
            }
        });
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        this.onSingleTapListener = listener;
    }

    /** 回到原始大小（FIT_CENTER） */
    public void reset() {
        scale = 1f;
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event so both detectors see the whole gesture from down to up.
        return true;
    }

    public interface OnSingleTapListener {
        void onSingleTap();
    }
}
