/*
 * Base ListView adapter over a list of items. getView gets a view holder for the item layout, lets
 * the subclass's convert fill it with the item at that position, and returns the holder's root
 * view. The list is kept by reference, so edits to it show only after notifyDataSetChanged.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 通用适配器：每条数据用 layoutId 布局，子类在 convert 里绑定。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.context = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, while getItem assumes a non-null list and a valid position.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView and the item layout id go to ViewHolder.get, which supplies the
        // holder passed to convert.
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, mItemLayoutId);
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    /**
     * Called for every row shown, including reused rows, so every view the item affects must be
     * set here.
     */
    public abstract void convert(ViewHolder helper, T item);
}
