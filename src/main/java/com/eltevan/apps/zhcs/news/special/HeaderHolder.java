/*
 * ViewHolder for a section header row that looks up the header's top layout and title TextView
 * once, so binding code can set them without searching the view tree.
 */
package com.eltevan.apps.zhcs.news.special;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.R;

/**
 * 专题分组标题（specoal_title_item）
 */
public class HeaderHolder extends RecyclerView.ViewHolder {
    public View specoal_top_layout;
    public TextView titleView;

    public HeaderHolder(View itemView) {
        super(itemView);
        specoal_top_layout = itemView.findViewById(R.id.specoal_top_layout);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
    }
}
