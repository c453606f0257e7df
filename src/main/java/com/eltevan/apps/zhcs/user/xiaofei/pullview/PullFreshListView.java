/*
 * A ListView that listens to its own scrolling. When the last item comes into view it adds a
 * loading footer and asks its listener for more. The loading flag blocks further requests until
 * the caller calls stopLoadMore. Loading starts disabled and runs only after setLoadEnable(true).
 */
package com.eltevan.apps.zhcs.user.xiaofei.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 滑到底部自动加载更多的 ListView：加载中底部显示提示，调用方加载完后 stopLoadMore，没有更多时 setLoadEnable(false)。
 */
public class PullFreshListView extends ListView implements AbsListView.OnScrollListener {
    private ListViewPlusListener listener;
    /**
     * Starts false, so nothing loads until the caller enables it.
     */
    private boolean loadEnable;
    private boolean loading;
    private final TextView footer;

    public PullFreshListView(Context context) {
        this(context, null);
    }

    public PullFreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setText("正在加载...");
        // Registered through super on itself; setting another scroll listener later would stop
        // automatic loading.
        super.setOnScrollListener(this);
    }

    public void setListViewPlusListener(ListViewPlusListener listener) {
        this.listener = listener;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
        // Disabling also removes the footer but leaves the loading flag unchanged.
        if (!loadEnable) {
            removeFooterView(footer);
        }
    }

    public void stopLoadMore() {
        loading = false;
        removeFooterView(footer);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (loadEnable && !loading && listener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the listener runs, so scroll events during loading do not request again.
            loading = true;
            addFooterView(footer, null, false);
            listener.onLoadMore();
        }
    }

    public interface ListViewPlusListener {
        void onLoadMore();
    }
}
