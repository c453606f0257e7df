/*
 * Backs one channel grid, built with cur_rv 1 or 2, and renders each RootBean's AA0202 in a plain
 * centered TextView built in code. In edit mode, grid 2 prefixes names with "+ ". Clicks reach the
 * single OnItemClickListener with the current position, the grid number and the edit flag, so the
 * listener decides what moves where. setIsEdit and setData redraw the whole grid, and onItemMove
 * swaps entries for drag reordering.
 */
package com.eltevan.apps.zhcs.update.bean.channel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 频道管理的两个宫格：cur_rv 1 为我的频道（编辑时点击移出），2 为更多频道（编辑时点击加入）
 */
public class MyChannelAdatper extends RecyclerView.Adapter<MyChannelAdatper.Holder> {

    /**
     * Receives the clicked view, its adapter position, the grid it came from and whether edit mode
     * is on.
     */
    public interface OnItemClickListener {
        void setOnItemCliclListener(View view, int position, int cur_rv, boolean isEdit);
    }

    private final Context mContext;
    private List<MyChannelBean.RootBean> mList;
    private final int cur_rv;
    private boolean isEdit;
    private OnItemClickListener mListener;

    public MyChannelAdatper(Context context, List<MyChannelBean.RootBean> list, int cur_rv) {
        mContext = context;
        mList = list;
        this.cur_rv = cur_rv;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setData(List<MyChannelBean.RootBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    // 拖动交换顺序（MyItemTouchCallback 调用）
    public void onItemMove(int from, int to) {
        // mList is the list handed in, not a copy, so the swap also reorders the caller's list.
        Collections.swap(mList, from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER);
        // 8 dp in pixels; e.g. density 2.0 gives 16 px of top and bottom padding.
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv.setTextColor(Color.parseColor("#333333"));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        String name = mList.get(position).getAA0202();
        holder.tv.setText(isEdit && cur_rv == 2 ? "+ " + name : name);
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time so moves since binding are reflected; it
                    // is RecyclerView.NO_POSITION (-1) while the item is being removed.
                    mListener.setOnItemCliclListener(v, holder.getAdapterPosition(), cur_rv, isEdit);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv;

        Holder(TextView itemView) {
            super(itemView);
            tv = itemView;
        }
    }
}
