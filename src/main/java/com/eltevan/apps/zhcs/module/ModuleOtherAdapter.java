/*
 * Backs the "other services" grid: getView shows each SubSystem's name and icon, hiding the last
 * cell while isVisible is false and the cell marked by setRemove, and addItem and remove change
 * the shared list and redraw. Unlike the drag adapter it keeps no change flag and has no exchange.
 */
package com.eltevan.apps.zhcs.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.SubSystem;

import java.util.List;

/**
 * 其他服务。addItem 加到末尾，setVisible(false) 时末项先隐藏；setRemove 标记、remove 删除被移走的项。
 */
public class ModuleOtherAdapter extends BaseAdapter {

	private final Context context;
	private final List<SubSystem> channelList;
	private boolean isVisible = true;
	/**
	 * Index hidden before removal; -1 means none.
	 */
	private int removePosition = -1;

	public ModuleOtherAdapter(Context context, List<SubSystem> channelList) {
		this.context = context;
		this.channelList = channelList;
	}

	@Override
	public int getCount() {
		return channelList == null ? 0 : channelList.size();
	}

	@Override
	public SubSystem getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.module_grid_item, parent, false);
		SubSystem item = getItem(position);
		((TextView) view.findViewById(R.id.tv_module_name)).setText(item.getAa0202());
		Glide.with(context).load(item.getAa0208()).placeholder(R.drawable.act_service_defalt_ico)
				.error(R.drawable.act_service_defalt_ico).into((ImageView) view.findViewById(R.id.iv_module_icon));
		// Hidden cells stay INVISIBLE rather than GONE so the grid layout does not jump.
		if ((!isVisible && position == channelList.size() - 1) || position == removePosition) {
			view.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	public void addItem(SubSystem item) {
		channelList.add(item);
		notifyDataSetChanged();
	}

	public void setRemove(int position) {
		removePosition = position;
		notifyDataSetChanged();
	}

	public void remove() {
		// Only an in-range mark removes an item; the mark is reset either way.
		if (removePosition >= 0 && removePosition < channelList.size())
			channelList.remove(removePosition);
		removePosition = -1;
		notifyDataSetChanged();
	}

	public void setVisible(boolean visible) {
		// Takes effect only on the next redraw.
		isVisible = visible;
	}
}
