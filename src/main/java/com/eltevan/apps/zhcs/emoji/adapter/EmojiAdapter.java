/*
 * Turns each Emojicon into a grid cell: the shared delete sentinel becomes an ImageView showing
 * the platform delete icon, and any other item becomes a centred TextView of its value.
 */
package com.eltevan.apps.zhcs.emoji.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.emoji.DisplayRules;
import com.eltevan.apps.zhcs.emoji.bean.Emojicon;

import java.util.List;

/**
 * 表情面板一页：表情显示为文字，删除键显示为删除图标
 */
public class EmojiAdapter extends BaseAdapter {
    private final GridView gridView;
    /**
     * Stored by reference.
     */
    private final List<Emojicon> datas;

    public EmojiAdapter(GridView gridView, List<Emojicon> datas) {
        this.gridView = gridView;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Emojicon emojicon = datas.get(position);
        // AbsListView parameters are used because cells are children of the GridView; each cell is
        // full width and content height.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (DisplayRules.isDeleteEmojicon(emojicon)) {
            // convertView is ignored and a new view is built on every call, so a recycled cell of
            // the other kind is never reused.
            ImageView iv = new ImageView(gridView.getContext());
            iv.setImageResource(android.R.drawable.ic_input_delete);
            iv.setLayoutParams(lp);
            return iv;
        }
        TextView tv = new TextView(gridView.getContext());
        tv.setGravity(Gravity.CENTER);
        // 24 sp, the unit setTextSize uses by default.
        tv.setTextSize(24);
        tv.setText(emojicon.getValue());
        tv.setLayoutParams(lp);
        return tv;
    }
}
