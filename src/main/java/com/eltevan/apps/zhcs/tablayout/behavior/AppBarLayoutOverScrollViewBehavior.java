/*
 * Gives the profile page's AppBarLayout a pull-down stretch. Once the header is fully expanded,
 * leftover downward finger scroll moves the whole header down by half the distance, and upward
 * scroll first takes that offset back. Each change goes through setOverScroll, which clamps the
 * offset, applies it as translationY and reports progress to the listener. A new nested scroll
 * cancels any running spring-back, and the end of a touch scroll starts one. mOverScroll and
 * mRecover are the state these callbacks share.
 */
package com.eltevan.apps.zhcs.tablayout.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 个人主页 AppBarLayout 的下拉：头部完全展开后继续下拉，整个头部下移并按下拉距离回调进度（0–1，拉满 MAX_DP 为 1）；
 * 松手时先以 bottomState=true 回调当前进度，再回弹到 0（回弹中 bottomState=false）。
 */
public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {
    /**
     * Cap on the stretch in dp, so it scales with density: at density 3 the header can move at
     * most 300 px.
     */
    private static final int MAX_DP = 100;
    /**
     * Current downward translation of the header in pixels, kept between 0 and maxOverScroll.
     */
    private float mOverScroll = 0;
    /**
     * Spring-back animator from the last release. It is kept so the next gesture can cancel it.
     */
    private ValueAnimator mRecover;
    private onProgressChangeListener mProgressChangeListener;

    public AppBarLayoutOverScrollViewBehavior() {
    }

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(onProgressChangeListener listener) {
        mProgressChangeListener = listener;
    }

    private float maxOverScroll(View child) {
        return MAX_DP * child.getResources().getDisplayMetrics().density;
    }

    private void setOverScroll(AppBarLayout child, float value, boolean bottomState) {
        // Clamps the offset before it is stored, so progress stays within 0 to 1. Example: at
        // density 2 the cap is 200 px; a value of 250 stores 200 and reports 1.0, and -10 stores
        // 0.
        mOverScroll = Math.max(0, Math.min(maxOverScroll(child), value));
        child.setTranslationY(mOverScroll);
        if (mProgressChangeListener != null)
            mProgressChangeListener.onProgressChange(mOverScroll / maxOverScroll(child), bottomState);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild,
                                       View target, int nestedScrollAxes, int type) {
        // Cancelling freezes the header where the spring-back left it. The new gesture then
        // continues from that mOverScroll instead of fighting the animation.
        if (mRecover != null)
            mRecover.cancel();
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // While the header is stretched, upward scroll (dy > 0) shrinks the stretch before the bar
        // may collapse. Example: offset 50 and dy 80 clamp to 0, report 50 consumed, and skip
        // super for this event.
        if (mOverScroll > 0 && dy > 0) {
            float before = mOverScroll;
            setOverScroll(child, mOverScroll - dy, false);
            consumed[1] = (int) (before - mOverScroll);
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Stretch only on a finger drag (flings are ignored) and only while the bar is fully
        // expanded (offset 0), using the scroll the child could not take.
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH && getTopAndBottomOffset() == 0) {
            // dyUnconsumed is negative when pulling down, so subtracting half grows the stretch.
            // This gives drag resistance: a 40 px pull moves the header 20 px.
            setOverScroll(child, mOverScroll - dyUnconsumed / 2f, false);
            // The whole leftover counts as consumed, even though only half of it became movement.
            consumed[1] += dyUnconsumed;
            return;
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, final AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Fling stops and an unstretched header need no spring-back.
        if (type != ViewCompat.TYPE_TOUCH || mOverScroll <= 0)
            return;
        // Reports the release position once with bottomState true before animating.
        setOverScroll(abl, mOverScroll, true);
        // Runs 300 ms from the current offset to 0. Each frame goes back through setOverScroll
        // with bottomState false.
        mRecover = ValueAnimator.ofFloat(mOverScroll, 0).setDuration(300);
        mRecover.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOverScroll(abl, (float) animation.getAnimatedValue(), false);
            }
        });
        mRecover.start();
    }

    /**
     * Receives progress (offset divided by the cap) after every change, whether from a drag, the
     * release or an animation frame.
     */
    public interface onProgressChangeListener {
        void onProgressChange(float progress, boolean bottomState);
    }
}
