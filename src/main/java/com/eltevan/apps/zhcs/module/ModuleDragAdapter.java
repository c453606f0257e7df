/*
 * Backs the draggable "my services" grid over a list it shares with the caller. getView inflates a
 * cell with each SubSystem's name and icon, hiding the last cell while isVisible is false and the
 * cell at removePosition; addItem, remove and exchange change the list, set isListChanged and
 * redraw. ModultDragGrid calls exchange while an item is dragged.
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
 * 我的服务（可拖动排序）。addItem 加到末尾，setVisible(false) 时末项先隐藏（等移动动画结束）；
 * setRemove 标记、remove 删除被移走的项。任何增删换位都记为 isListChanged。
 */
public class ModuleDragAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * Public and held by reference, so outside changes show up on the next redraw.
	 */
	public List<SubSystem> channelList;
	private boolean isVisible = true;
	/**
	 * Index of the cell drawn invisible; -1 means none.
	 */
	private int removePosition = -1;
	/**
	 * Set by any add, remove or move and never cleared here, so callers can tell whether the order
	 * needs saving.
	 */
	private boolean isListChanged = false;

	public ModuleDragAdapter(Context context, List<SubSystem> channelList) {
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
		// INVISIBLE keeps the cell's space in the grid, so neighbours do not shift while it is
		// hidden.
		if ((!isVisible && position == channelList.size() - 1) || position == removePosition) {
			view.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	public void addItem(SubSystem item) {
		channelList.add(item);
		isListChanged = true;
		notifyDataSetChanged();
	}

	public void setRemove(int position) {
		removePosition = position;
		notifyDataSetChanged();
	}

	public void remove() {
		// An out-of-range or unset removePosition removes nothing but still resets the mark and
		// flags a change.
		if (removePosition >= 0 && removePosition < channelList.size())
			channelList.remove(removePosition);
		removePosition = -1;
		isListChanged = true;
		notifyDataSetChanged();
	}

	/** 拖动中把 dragPosition 的项移到 dropPosition（ModultDragGrid 调用） */
	public void exchange(int dragPosition, int dropPosition) {
		// Removing first shifts the later indices, so [A,B,C,D] with exchange(1,3) becomes
		// [A,C,D,B].
		channelList.add(dropPosition, channelList.remove(dragPosition));
		isListChanged = true;
		notifyDataSetChanged();
	}

	public void setVisible(boolean visible) {
		// Does not redraw; the new value takes effect on the next notifyDataSetChanged.
		isVisible = visible;
	}

	public boolean isListChanged() {
		return isListChanged;
	}
}
