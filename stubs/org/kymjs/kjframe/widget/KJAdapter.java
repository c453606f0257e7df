// Stand-in for KJFrame's KJAdapter (not served by any registry here): a list adapter over the data
// it is given, one layout per row; convert() binds each item and is told whether the list is being
// flung.
package org.kymjs.kjframe.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class KJAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener {
    protected final List<T> mDatas;
    protected final int mItemLayoutId;
    protected boolean isScrolling;

    @SuppressWarnings("unchecked")
    public KJAdapter(AbsListView view, Collection<T> datas, int itemLayoutId) {
        // The caller's list itself, so its later changes show after notifyDataSetChanged().
        mDatas = datas instanceof List ? (List<T>) datas : new ArrayList<>(datas == null ? new ArrayList<T>() : datas);
        mItemLayoutId = itemLayoutId;
        view.setOnScrollListener(this);
    }

    public abstract void convert(AdapterHolder helper, T item, boolean isScrolling);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHolder holder = convertView == null
                ? new AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false))
                : (AdapterHolder) convertView.getTag();
        convert(holder, getItem(position), isScrolling);
        return holder.convertView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        isScrolling = scrollState == SCROLL_STATE_FLING;
        if (!isScrolling) notifyDataSetChanged();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
