/*
 * A ListView whose rows slide left to reveal an 80 dp area on the right. onInterceptTouchEvent
 * decides on each gesture whether it is a horizontal swipe on a row. onTouchEvent then scrolls
 * that row's view and, on release, snaps it open or closed. openedView tracks the single open row,
 * and touching any other row closes it first.
 */
package com.eltevan.apps.zhcs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 左滑露出右侧按钮的 ListView。条目布局为横向：左边内容占满宽度，右边按钮宽 getRightViewWidth()；
 * 左滑超过一半松手即停在打开状态，deleteItem(view) 把该条目收回。
 */
public class SwipeListView extends ListView {
    private final int mRightViewWidth;
    private final int touchSlop;
    private float downX, downY;
    private boolean swiping;
    private View touchedView;
    private View openedView;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 80 dp converted by density and truncated; for example, 240 px at density 3.
        mRightViewWidth = (int) (80 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getRightViewWidth() {
        return mRightViewWidth;
    }

    /** 收回条目（删除前或取消时） */
    public void deleteItem(View view) {
        if (view != null) {
            view.scrollTo(0, 0);
        }
        if (view == openedView) {
            openedView = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                int position = pointToPosition((int) downX, (int) downY);
                // The touched row is mapped from its adapter position to a child index, because
                // getChildAt counts only visible children; touching empty space gives null.
                touchedView = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                if (openedView != null && openedView != touchedView) {
                    deleteItem(openedView);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The gesture is claimed only when a row was hit, the horizontal travel exceeds
                // the touch slop, and the horizontal travel exceeds the vertical travel; otherwise
                // the ListView keeps scrolling vertically.
                if (touchedView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a claimed swipe, events go to normal ListView handling, such as taps and
        // vertical scrolling.
        if (!swiping || touchedView == null) {
            return super.onTouchEvent(ev);
        }
        // An already-open row starts from the full width, so dragging right closes it. The offset
        // is clamped to 0..mRightViewWidth; for example, closed with downX 500 and current x 380
        // gives 120.
        int base = touchedView == openedView ? mRightViewWidth : 0;
        int x = (int) Math.max(0, Math.min(mRightViewWidth, base + downX - ev.getX()));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                touchedView.scrollTo(x, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps by the halfway point. With a width of 240, an offset of 120 closes
                // the row and 140 opens it.
                if (x > mRightViewWidth / 2) {
                    touchedView.scrollTo(mRightViewWidth, 0);
                    openedView = touchedView;
                } else {
                    deleteItem(touchedView);
                }
                swiping = false;
                return true;
        }
        return true;
    }
}
