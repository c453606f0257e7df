/*
 * Adds a non-selectable loading footer to a ListView and calls a bottom listener when the last row
 * comes into view. The loading flag allows only one callback until onBottomComplete clears it.
 * With footerVisible false, the footer contents are hidden and no further callbacks fire.
 */
package com.eltevan.apps.zhcs.wedget.swiptlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 滑到底部自动加载的 ListView：底部有“正在加载”尾部，滚到最后一条时回调 setOnBottomListener 的监听，
 * 加载完调用 onBottomComplete；没有更多数据时 setFooterVisible(false) 隐藏尾部并不再回调。
 */
public class SwipeListView extends ListView implements AbsListView.OnScrollListener {
    private final LinearLayout footer;
    private final int pad;
    /**
     * Reuses View.OnClickListener as the callback type, and the list itself is passed as the
     * clicked view.
     */
    private OnClickListener onBottomListener;
    private boolean footerVisible = true;
    private boolean loading;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // pad is 12 dp in pixels, for example 36 px at density 3.0. The spinner is sized at twice
        // that value.
        pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        footer.addView(new ProgressBar(context), new LinearLayout.LayoutParams(pad * 2, pad * 2));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setPadding(pad, 0, 0, 0);
        footer.addView(text);
        // Null data with selectable set to false keeps the footer from acting as a clickable item.
        addFooterView(footer, null, false);
        // A ListView holds a single scroll listener, so a later call to setOnScrollListener by a
        // caller would replace this one and end bottom detection.
        super.setOnScrollListener(this);
    }

    public void setOnBottomListener(OnClickListener listener) {
        onBottomListener = listener;
    }

    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
        for (int i = 0; i < footer.getChildCount(); i++) {
            footer.getChildAt(i).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Hiding the children alone would leave the padding in place, so the vertical padding also
        // drops to 0 and the footer collapses to no height.
        footer.setPadding(pad, visible ? pad : 0, pad, visible ? pad : 0);
    }

    public void onBottomComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes headers and the footer, so exceeding headers + 1 means at least
        // one data row exists. Example: with 1 header, the footer and no rows, the total is 2,
        // which is not greater than 2, so no load starts.
        if (!loading && footerVisible && onBottomListener != null && totalItemCount > getHeaderViewsCount() + 1
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            onBottomListener.onClick(this);
        }
    }
}
