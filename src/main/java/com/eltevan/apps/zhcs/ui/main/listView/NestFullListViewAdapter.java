/*
 * Holds a row layout id and the data list for NestFullListView. That view sets mContext and calls
 * onBind once per item, each time with a fresh holder. The getters are package-private so only
 * that view reads them.
 */
package com.eltevan.apps.zhcs.ui.main.listView;

import android.content.Context;

import java.util.List;

/**
 * NestFullListView 的适配器：每条数据用 layoutId 布局，onBind 里绑定。
 */
public abstract class NestFullListViewAdapter<T> {
    protected Context mContext;
    private final int mItemLayoutId;
    private final List<T> mDatas;

    public NestFullListViewAdapter(int mItemLayoutId, List<T> mDatas) {
        this.mItemLayoutId = mItemLayoutId;
        this.mDatas = mDatas;
    }

    public abstract void onBind(int pos, T t, NestFullViewHolder holder);

    int getItemLayoutId() {
        return mItemLayoutId;
    }

    List<T> getDatas() {
        return mDatas;
    }
}
