/*
 * Lists menu strings as TextViews built in code, one per row, with 12 dp padding and 15sp text.
 * Text starts white and rows start left-aligned and vertically centered. Both setters store the
 * new value and call notifyDataSetChanged, so every visible row is redrawn with the new color or
 * gravity.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 标题栏右上角弹出菜单（账单、帮助……）的列表适配器；setTextColor 设文字颜色，
 * setBoolXiaofei(true) 为只有“消费清单”一项的菜单，文字居中。
 */
public class PopMenuAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> itemList;
    private int textColor = Color.WHITE;
    private boolean boolXiaofei = false;

    public PopMenuAdapter(Context context, List<String> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    public void setBoolXiaofei(boolean boolXiaofei) {
        this.boolXiaofei = boolXiaofei;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row this adapter hands out is a plain TextView, so a reused convertView can be
        // cast directly.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // Converts 12 dp to pixels; at a density of 2.0 the padding is 24 px on each side.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(15);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Gravity and color are set outside the null check, so recycled rows follow the current
        // settings rather than those in place when they were created.
        tv.setGravity(boolXiaofei ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tv.setTextColor(textColor);
        tv.setText(itemList.get(position));
        return tv;
    }
}
