/*
 * Renders the flattened route items as rows, picking a layout from each item's type code and
 * shading alternate rows.
 */
package com.eltevan.apps.zhcs.bus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.bus.po.BusTransferItem;
import com.umeng.socialize.utils.Log;

import java.util.List;

public class AdaBusTransferStep extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Held by reference, and rows appear in list order.
	 */
	private List<BusTransferItem> bsnDeptGets;

	public AdaBusTransferStep(Context context, List<BusTransferItem> dGets) {
		super();
		this.bsnDeptGets = dGets;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return bsnDeptGets.size();
	}

	@Override
	public Object getItem(int position) {
		return bsnDeptGets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusTransferItem btItem = bsnDeptGets.get(position);
		// -1 is the start, 0 the end, 1 walking, and 2 (bus) and 3 (subway) share the bus layout.
		if (btItem.getType() == -1) {
			convertView = inflater
					.inflate(R.layout.view_transfer_start_item, null);
		} else if (btItem.getType() == 0) {
			convertView = inflater.inflate(R.layout.view_transfer_end_item,
					null);
		} else if (btItem.getType() == 1) {
			convertView = inflater.inflate(R.layout.view_transfer_wakling_item,
					null);
		} else if (btItem.getType() == 2) {
			convertView = inflater.inflate(R.layout.view_transfer_bus_item,
					null);
		} else if (btItem.getType() == 3) {
			convertView = inflater.inflate(R.layout.view_transfer_bus_item,
					null);
		}

		// A new holder is built on every call and is not kept as a tag.
		ViewHolder holde = new ViewHolder();
		holde.llView = (LinearLayout) convertView.findViewById(R.id.ll_view);
		holde.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
		// 设置隔行背景
		if (position % 2 != 0) {
			holde.llView.setBackgroundColor(Color.rgb(0xdc, 0xe6, 0xf0));
		}
		// Writes each row's title to the debug log.
		Log.d(btItem.getTitle());
		holde.tvTitle.setText(btItem.getTitle());

		return convertView;
	}

	class ViewHolder {
		LinearLayout llView;
		TextView tvTitle;
	}

}
