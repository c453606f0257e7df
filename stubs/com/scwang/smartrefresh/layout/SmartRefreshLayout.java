// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry here; the served 2.x kernel does the work):
// the 2.x SmartRefreshLayout with the 1.x names; pull-down calls onRefresh, pull-up onLoadmore of the
// 1.x listeners (both the single ones and the multi-purpose one).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private SimpleMultiPurposeListener mMultiListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(layout -> {
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
            if (mMultiListener != null) mMultiListener.onRefresh(this);
        });
    }

    private void listenLoadMore() {
        super.setOnLoadMoreListener(layout -> {
            if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
            if (mMultiListener != null) mMultiListener.onLoadmore(this);
        });
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        listenLoadMore();
        return this;
    }

    /**
     * Unlike 1.x, where this listener also hears header and footer moves and state changes, only
     * onRefresh and onLoadmore reach it here. Through listenLoadMore it also switches pull-up
     * loading on unless setEnableLoadmore was called first, which the 1.x call does not do.
     */
    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiListener = listener;
        listenLoadMore();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        super.setEnableRefresh(enable);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        super.setEnableLoadMore(enable);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enable) {
        super.setEnableNestedScroll(enable);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enable) {
        super.setEnableOverScrollDrag(enable);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        super.finishRefresh();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        super.finishLoadMore();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        super.finishLoadMoreWithNoMoreData();
        return this;
    }
}
