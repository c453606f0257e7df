/*
 * Shows messages as vertical rows of three text lines, built in code: type description, message
 * body and planned time. The list is held by reference and replaced by setData, and a null list
 * shows no rows.
 */
package com.eltevan.apps.zhcs.update.ui.me.mymessage;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.update.bean.me.MyMesssageListItemBean;

import java.util.List;

/**
 * 我的消息：类型、内容、时间
 */
public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never called.
     */
    private List<MyMesssageListItemBean> mList;

    public MyMessageAdapter(List<MyMesssageListItemBean> list) {
        mList = list;
    }

    public void setData(List<MyMesssageListItemBean> list) {
        mList = list;
        // Redraws all rows, since no change details are tracked.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, so it looks smaller on denser screens.
        row.setPadding(30, 24, 30, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null here.
        MyMesssageListItemBean bean = mList.get(position);
        holder.tvType.setText(bean.getType_code_desc());
        holder.tvMessage.setText(bean.getMessage());
        holder.tvTime.setText(bean.getPlantime());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvType, tvMessage, tvTime;

        ViewHolder(LinearLayout row) {
            super(row);
            tvType = new TextView(row.getContext());
            tvType.setTextColor(Color.BLACK);
            tvMessage = new TextView(row.getContext());
            tvTime = new TextView(row.getContext());
            tvTime.setTextColor(Color.GRAY);
            // The order of addView sets the order from top to bottom: type, message, time.
            row.addView(tvType);
            row.addView(tvMessage);
            row.addView(tvTime);
        }
    }
}
