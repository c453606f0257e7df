/*
 * Turns a CoordinatorLayout child into a collapsible header driven by nested vertical scrolls.
 * Upward scrolls are consumed by moving the header up until it is fully hidden. Downward scrolls
 * pull it back only once the scrolling target has reached its own top. Every change of the closed
 * flag goes through setClosed, which calls the listener only on a real transition. closePager and
 * openPager animate the child remembered by onLayoutChild, so they move nothing until a layout
 * pass has run.
 */
package com.eltevan.apps.zhcs.news.tuwen.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

/**
 * 图文直播头部：列表上滑时头部跟着上移直到完全收起，下拉到顶时展开；收起 / 展开时通知 OnPagerStateListener
 */
public class WeiboHeaderPagerBehavior extends CoordinatorLayout.Behavior<View> {

    public interface OnPagerStateListener {
        void onPagerClosed();

        void onPagerOpened();
    }

    private OnPagerStateListener mPagerStateListener;
    private WeakReference<View> mChild;
    private boolean closed = false;

    public WeiboHeaderPagerBehavior() {
    }

    public WeiboHeaderPagerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagerStateListener(OnPagerStateListener listener) {
        mPagerStateListener = listener;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // A weak reference lets the header view be collected independently of this behavior, so
        // every use checks it for null.
        mChild = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Takes part in every vertical nested scroll; horizontal-only scrolls are ignored.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        float ty = child.getTranslationY();
        // Example: height 200, translation -150, dy 80. newTy is max(-200, -230) = -200, so only
        // 50 px are consumed and the remaining 30 reach the target.
        if (dy > 0 && ty > -child.getHeight()) {
            float newTy = Math.max(-child.getHeight(), ty - dy);
            consumed[1] = (int) (ty - newTy);
            child.setTranslationY(newTy);
            if (newTy == -child.getHeight()) {
                setClosed(true);
            }
        } else if (dy < 0 && ty < 0 && !target.canScrollVertically(-1)) {
            float newTy = Math.min(0, ty - dy);
            consumed[1] = (int) (ty - newTy);
            child.setTranslationY(newTy);
            if (newTy == 0) {
                setClosed(false);
            }
        }
    }

    private void setClosed(boolean closed) {
        // Repeated values return early, so each close or open is reported once.
        if (this.closed == closed) {
            return;
        }
        this.closed = closed;
        if (mPagerStateListener != null) {
            if (closed) {
                mPagerStateListener.onPagerClosed();
            } else {
                mPagerStateListener.onPagerOpened();
            }
        }
    }

    public void closePager() {
        View child = mChild == null ? null : mChild.get();
        if (child != null) {
            child.animate().translationY(-child.getHeight()).setDuration(300).start();
        }
        // The flag changes at once, before the 300 ms animation has finished.
        setClosed(true);
    }

    public void openPager() {
        View child = mChild == null ? null : mChild.get();
        if (child != null) {
            child.animate().translationY(0).setDuration(300).start();
        }
        setClosed(false);
    }
}
