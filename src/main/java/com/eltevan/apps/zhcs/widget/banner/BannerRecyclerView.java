/*
 * A horizontal RecyclerView for the card banner. When scrolling settles, it reports the child
 * nearest the horizontal center. Between start() and stop(), it fires an auto-page callback every
 * 5 seconds, and the caller does the actual scrolling. Detaching from the window stops the timer.
 */
package com.eltevan.apps.zhcs.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向卡片轮播：滑动停下时回调当前居中的页；start() 后每隔 AUTO_INTERVAL 毫秒回调一次自动翻页，由调用方滚到下一页，stop() 停止。
 */
public class BannerRecyclerView extends RecyclerView {
    private static final long AUTO_INTERVAL = 5000;
    private OnPageChangeListener mOnPageChangeListener;
    private onAutoPageChangeListener mOnAutoPageChangeListener;

    /**
     * Calls the listener and then reposts itself, so one start() keeps it running every
     * AUTO_INTERVAL until stop() removes it.
     */
    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            if (mOnAutoPageChangeListener != null)
                mOnAutoPageChangeListener.onPageSelected();
            postDelayed(this, AUTO_INTERVAL);
        }
    };

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setmOnAutoPageChangeListener(onAutoPageChangeListener listener) {
        mOnAutoPageChangeListener = listener;
    }

    public void start() {
        // Removing first means repeated start() calls leave only one pending task and restart the
        // 5-second wait.
        removeCallbacks(autoTask);
        postDelayed(autoTask, AUTO_INTERVAL);
    }

    public void stop() {
        removeCallbacks(autoTask);
    }

    /** 离中线最近的子项的位置 */
    int getCenterPosition() {
        int center = getWidth() / 2;
        View nearest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (nearest == null || Math.abs((child.getLeft() + child.getRight()) / 2 - center)
                    < Math.abs((nearest.getLeft() + nearest.getRight()) / 2 - center))
                nearest = child;
        }
        return nearest == null ? NO_POSITION : getChildAdapterPosition(nearest);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reports only when scrolling comes to rest, so a fling produces one callback, not one per
        // frame.
        if (state == SCROLL_STATE_IDLE && mOnPageChangeListener != null) {
            int position = getCenterPosition();
            if (position != NO_POSITION)
                mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending auto-page task so it does not keep reposting after the view leaves
        // the window.
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public interface onAutoPageChangeListener {
        void onPageSelected();
    }
}
