/*
 * Follows the finger's raw screen offset from the touch-down point, clamped so the view stays
 * inside its parent. Touch-down records the starting point, a move becomes a drag once it passes
 * the touch slop, and release counts as a click only if no drag happened. Spinning uses one
 * ObjectAnimator that is created once, resumed after a pause, cancelled and dropped on detach, and
 * rebuilt on reattach when state is 1.
 */
package com.eltevan.apps.module.res.weiget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image the user can drag anywhere inside its parent. A touch that does not move past
 * the touch slop is a click. startAnim spins it like a playing record until pauseAnim.
 */
public class DragImageView extends AppCompatImageView {
    /**
     * 1 while spinning, 0 otherwise.
     */
    public int state;
    /**
     * Created lazily by startAnim and set back to null on detach.
     */
    private ObjectAnimator rotation;
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because they do not shift as the view itself moves, unlike
     * view-relative event coordinates.
     */
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Consuming the down event is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once set, dragging stays true for the rest of the gesture, even if the finger
                // comes back within the slop.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // For a parent 1080 wide and a view 120 wide, x stays between 0 and 960; a
                    // start of 900 moved by 100 stops at 960.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // performClick fires any click listener and the accessibility click event for
                    // a tap that did not move.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void startAnim() {
        if (rotation == null) {
            // One full turn every 8 seconds at a constant speed, repeating without end.
            rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            rotation.setDuration(8000);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.start();
        } else {
            // Resuming continues from the angle where pauseAnim stopped.
            rotation.resume();
        }
        state = 1;
    }

    public void pauseAnim() {
        if (rotation != null) {
            rotation.pause();
        }
        state = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (state == 1) {
            // Detaching threw the animator away, so this builds a new one, which starts again from
            // 0 degrees.
            startAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotation != null) {
            // The animator is cancelled before it is dropped, so nothing keeps animating a view
            // that is off screen.
            rotation.cancel();
            rotation = null;
        }
        super.onDetachedFromWindow();
    }
}
