/*
 * Backs the grid of non-selected channels with the same hide-then-remove scheme as DragAdapter,
 * but without highlighting, a delete mark or change tracking. Every getView inflates a new cell
 * with the delete icon gone. setRemove hides one position until remove deletes it, and
 * setVisible(false) hides the last cell.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他频道。addItem 加到末尾，setVisible(false) 时末项先隐藏；setRemove 标记、remove 删除被移走的项。
 */
public class OtherAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<ClassifyBean> channelList;
	private boolean isVisible = true;
	private int removePosition = -1;

	public OtherAdapter(Context context, ArrayList<ClassifyBean> channelList) {
		this.context = context;
		this.channelList = channelList;
	}

	@Override
	public int getCount() {
		return channelList == null ? 0 : channelList.size();
	}

	@Override
	public ClassifyBean getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.channel_grid_item, parent, false);
		((TextView) view.findViewById(R.id.colum_title)).setText(getItem(position).getAa0202());
		view.findViewById(R.id.iv_channel_delete).setVisibility(View.GONE);
		// For example, with 5 items and isVisible false, position 4 is drawn invisible but still
		// takes its grid slot.
		if ((!isVisible && position == channelList.size() - 1) || position == removePosition) {
			view.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	public List<ClassifyBean> getChannnelLst() {
		return channelList;
	}

	public void addItem(ClassifyBean bean) {
		channelList.add(bean);
		notifyDataSetChanged();
	}

	public void setRemove(int position) {
		removePosition = position;
		notifyDataSetChanged();
	}

	public void remove() {
		// Guards against the unset value -1 or a stale index; the mark is cleared either way.
		if (removePosition >= 0 && removePosition < channelList.size())
			channelList.remove(removePosition);
		removePosition = -1;
		notifyDataSetChanged();
	}

	public void setVisible(boolean visible) {
		// Sends no notification, so the change shows on the next redraw.
		isVisible = visible;
	}
}
