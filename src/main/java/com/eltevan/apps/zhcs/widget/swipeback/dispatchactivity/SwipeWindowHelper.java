/*
 * Implements edge swipe-to-close by translating the window's content view. A down event within
 * edgeSize of the left edge arms tracking. Moves beyond touchSlop start sliding and shift the
 * content with the finger. Up or cancel hands over to finishSlide, which animates the content
 * either off-screen or back to zero. tracking, sliding and startX carry the gesture between calls,
 * so every event must reach processTouchEvent in order, and each down resets them.
 */
package com.eltevan.apps.zhcs.widget.swipeback.dispatchactivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;

import com.eltevan.apps.zhcs.widget.swipeback.onSlideCloseListener;

/**
 * 侧滑返回：从屏幕左边缘向右拖动时，整个页面内容跟手右移；松手时超过宽度的三分之一就滑出并回调 onSlideClose，否则弹回。
 * 在 Activity.dispatchTouchEvent 里调用 processTouchEvent，返回 true 表示事件已被侧滑消费。
 */
public class SwipeWindowHelper {
    private final Window window;
    private final onSlideCloseListener listener;
    private final int edgeSize;
    private final int touchSlop;
    private boolean tracking;
    private boolean sliding;
    private float startX;

    public SwipeWindowHelper(Window window, onSlideCloseListener listener) {
        this.window = window;
        this.listener = listener;
        float density = window.getContext().getResources().getDisplayMetrics().density;
        // 20 dp in pixels; for example, density 3 gives a 60 px edge strip.
        edgeSize = (int) (20 * density);
        touchSlop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
    }

    private View getContentView() {
        ViewGroup decor = (ViewGroup) window.getDecorView();
        // Moves the decor's first child when there is one; a decor with no children is moved
        // itself.
        return decor.getChildCount() > 0 ? decor.getChildAt(0) : decor;
    }

    public boolean processTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the content view itself moves, which
                // would shift view-local x values.
                tracking = ev.getRawX() < edgeSize;
                sliding = false;
                startX = ev.getRawX();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                float dx = ev.getRawX() - startX;
                // Sliding starts only on a rightward move past the slop. Once started, it stays on
                // for the rest of the gesture even if the finger comes back left.
                if (!sliding && dx > touchSlop) {
                    sliding = true;
                }
                if (sliding) {
                    // Clamped at 0, so dragging back past the start point never moves the content
                    // left.
                    getContentView().setTranslationX(Math.max(0, dx));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean consumed = sliding;
                if (sliding) {
                    // A cancel always springs back; only a real release can close the page.
                    finishSlide(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                tracking = false;
                sliding = false;
                return consumed;
            default:
                // Other actions, such as extra pointers going down or up, are consumed only while
                // sliding.
                return sliding;
        }
    }

    private void finishSlide(boolean released) {
        final View content = getContentView();
        int width = content.getWidth();
        // The threshold is a third of the content width; for example, 1080 px of width needs more
        // than 360 px of drag to close.
        if (released && content.getTranslationX() > width / 3f) {
            content.animate().translationX(width).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clears the listener from the view's shared ViewPropertyAnimator, so later
                    // animations on this view do not call onSlideClose again.
                    content.animate().setListener(null);
                    listener.onSlideClose();
                }
            }).start();
        } else {
            // The listener is cleared so the spring-back carries no close callback.
            content.animate().translationX(0).setDuration(200).setListener(null).start();
        }
    }
}
