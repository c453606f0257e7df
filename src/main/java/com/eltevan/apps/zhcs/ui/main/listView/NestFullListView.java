/*
 * Renders an adapter's whole list as child rows of a vertical LinearLayout. setAdapter drops
 * existing rows, gives the adapter this view's context, then inflates, binds and adds one row per
 * item. Each row's click reports its fixed index to whatever listener is set at click time, so the
 * listener may be set before or after setAdapter.
 */
package com.eltevan.apps.zhcs.ui.main.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 嵌在列表条目里的“列表”：纵向 LinearLayout，setAdapter 时按数据一次性加入全部条目（不复用、不滚动）。
 */
public class NestFullListView extends LinearLayout {
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);
    }

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(NestFullListViewAdapter adapter) {
        // Rows are cleared first, so a null adapter or null data leaves the view empty instead of
        // keeping old rows.
        removeAllViews();
        if (adapter == null || adapter.getDatas() == null) {
            return;
        }
        // Set before any binding so onBind can use mContext.
        adapter.mContext = getContext();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            // Captured per row. Rows show the data as of this call, and only another setAdapter
            // call rebuilds them.
            final int position = i;
            View view = inflater.inflate(adapter.getItemLayoutId(), this, false);
            adapter.onBind(i, adapter.getDatas().get(i), new NestFullViewHolder(view));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(NestFullListView.this, v, position);
                    }
                }
            });
            addView(view);
        }
    }
}
