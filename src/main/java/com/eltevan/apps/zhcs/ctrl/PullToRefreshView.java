/*
 * Inserts a header bar at index 0 with a top margin of minus its height, so it sits above the
 * view, and appends a footer bar at the end. Dragging changes only that margin: raising it toward
 * 0 reveals the header, and lowering it toward twice the negative height pushes everything up to
 * reveal the footer. onInterceptTouchEvent decides whether a drag belongs to the content or to the
 * pull. onTouchEvent then moves the margin and fires a listener on release, and refreshing blocks
 * new pulls until a complete method resets the margin.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载容器。布局里放一个可滚动的子控件（ListView、ScrollView 等），
 * 内容在顶部时下拉出头部、在底部时上拉出尾部，松手超过头/尾高度即回调 OnHeaderRefreshListener / OnFooterRefreshListener，
 * 数据处理完调用 onHeaderRefreshComplete / onFooterRefreshComplete 收起。
 */
public class PullToRefreshView extends LinearLayout {
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    /**
     * This is 60dp in pixels; at density 2 it is 120px, and because moves are halved the header is
     * fully shown only after a 240px drag.
     */
    private final int barHeight;
    private final int touchSlop;
    private LinearLayout headerView;
    private LinearLayout footerView;
    private TextView headerText;
    private TextView footerText;
    private View contentView;
    private float lastY;
    private int pullState = PULL_NONE;
    /**
     * Stays true from the listener callback until a complete method runs; while it is true,
     * touches pass to the content or to LinearLayout.
     */
    private boolean refreshing;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        barHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Builds a bar from a progress spinner a third of barHeight square and a label, and as a side
     * effect stores the label in headerText or footerText.
     */
    private LinearLayout createBar(boolean header) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER);
        int size = barHeight / 3;
        bar.addView(new ProgressBar(getContext()), new LayoutParams(size, size));
        TextView text = new TextView(getContext());
        text.setPadding(size / 2, 0, 0, 0);
        bar.addView(text);
        if (header) {
            headerText = text;
        } else {
            footerText = text;
        }
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = createBar(true);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        // The header starts hidden, because the negative margin lifts it fully above the top edge.
        lp.topMargin = -barHeight;
        addView(headerView, 0, lp);
        footerView = createBar(false);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        // With the header inserted, the first inflated child now sits at index 1; fewer than three
        // children means there is no content, and pulling stays off.
        if (getChildCount() > 2) {
            contentView = getChildAt(1);
        }
        // Must come after both createBar calls, since it writes to both labels.
        showBars(false);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        onFooterRefreshListener = listener;
    }

    public void onHeaderRefreshComplete() {
        refreshing = false;
        setHeaderTopMargin(-barHeight);
        showBars(false);
    }

    /**
     * Both pulls are undone by restoring the header margin, so the header path serves the footer
     * too.
     */
    public void onFooterRefreshComplete() {
        onHeaderRefreshComplete();
    }

    private void showBars(boolean progress) {
        headerView.getChildAt(0).setVisibility(progress ? VISIBLE : GONE);
        footerView.getChildAt(0).setVisibility(progress ? VISIBLE : GONE);
        headerText.setText(progress ? "正在刷新..." : "下拉刷新");
        footerText.setText(progress ? "正在加载..." : "上拉加载更多");
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    private void setHeaderTopMargin(int margin) {
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.topMargin = margin;
        headerView.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (refreshing || contentView == null) {
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastY is not moved again during interception, so the first pulling move also
                // counts the distance already travelled past the slop.
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                // Claims the gesture only when the content cannot scroll further up and a listener
                // exists, which also guarantees the listener is non-null on release.
                if (dy > touchSlop && onHeaderRefreshListener != null && !contentView.canScrollVertically(-1)) {
                    pullState = PULL_DOWN;
                    return true;
                }
                if (dy < -touchSlop && onFooterRefreshListener != null && !contentView.canScrollVertically(1)) {
                    pullState = PULL_UP;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing || pullState == PULL_NONE) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Halved for resistance; with lastY at 500 and a move to 540, the margin grows by
                // 20.
                float dy = (e.getRawY() - lastY) / 2;
                lastY = e.getRawY();
                int margin = (int) (getHeaderTopMargin() + dy);
                if (pullState == PULL_DOWN) {
                    // A pull down cannot go above the resting -barHeight, and the label changes
                    // once the header is fully shown at margin 0 or more.
                    margin = Math.max(-barHeight, margin);
                    headerText.setText(margin >= 0 ? "松开刷新" : "下拉刷新");
                } else {
                    // A pull up cannot drag below the resting margin, and the footer is fully
                    // exposed once the margin reaches -2 * barHeight.
                    margin = Math.min(-barHeight, margin);
                    footerText.setText(margin <= -2 * barHeight ? "松开加载" : "上拉加载更多");
                }
                setHeaderTopMargin(margin);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int top = getHeaderTopMargin();
                if (pullState == PULL_DOWN && top >= 0) {
                    refreshing = true;
                    // Snaps to exactly 0 so the header shows whole while the refresh runs.
                    setHeaderTopMargin(0);
                    showBars(true);
                    onHeaderRefreshListener.onHeaderRefresh(this);
                } else if (pullState == PULL_UP && top <= -2 * barHeight) {
                    refreshing = true;
                    setHeaderTopMargin(-2 * barHeight);
                    showBars(true);
                    onFooterRefreshListener.onFooterRefresh(this);
                } else {
                    // A short pull springs back to the resting margin without a callback.
                    setHeaderTopMargin(-barHeight);
                }
                pullState = PULL_NONE;
                return true;
        }
        return true;
    }
}
