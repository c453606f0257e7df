/*
 * Adapts a list of strings to a ListView, one simple_list_item_1 row per string. The list is held
 * by reference, so later changes to it show after notifyDataSetChanged.
 */
package com.eltevan.apps.zhcs.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 预约日期弹窗的列表，每行一个 "yyyy-MM-dd[星期]" 文本。
 */
public class GroupAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> list;

	public GroupAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows come from the same simple_list_item_1 layout, so the TextView cast holds
		// and only the text is reset.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(list.get(position));
		return convertView;
	}
}
