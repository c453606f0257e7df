/*
 * Backs the grid of the user's channels. It inflates a fresh cell for every position and hides
 * cells through visibility instead of dropping them from the list. Moving a channel out takes two
 * calls: setRemove hides the cell, then remove deletes it. In the same way, setVisible(false)
 * before addItem keeps the new last cell invisible until visibility is turned back on. addItem,
 * remove and exchange all set isListChanged, and exchange also calls EditStateUtils when one was
 * given.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.channel;

import android.content.Context;
import android.graphics.Color;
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
 * 我的频道（可拖动排序）。当前频道（aa0207 等于 currentNews_defflag）标红；编辑状态下可移走的频道
 * （enable_change 为 "1001"，且位于前 moveCount 个固定频道之后）显示删除标记。
 * addItem 加到末尾，setVisible(false) 时末项先隐藏；setRemove 标记、remove 删除被移走的项。
 */
public class DragAdapter extends BaseAdapter {

	private final Context context;
	private final String currentNews_defflag;
	private final ArrayList<ClassifyBean> channelList;
	private final EditStateUtils editStateUtils;
	private boolean isVisible = true;
	private boolean isEdit = false;
	/**
	 * Number of leading cells that never show the delete mark; it is set together with isEdit by
	 * updateEditState.
	 */
	private int moveCount = 0;
	/**
	 * A value of -1 means no cell is waiting to be removed.
	 */
	private int removePosition = -1;
	/**
	 * Set by every list change here and never cleared by this class.
	 */
	private boolean isListChanged = false;

	public DragAdapter(Context context, String currentNews_defflag, ArrayList<ClassifyBean> channelList,
			EditStateUtils editStateUtils) {
		this.context = context;
		this.currentNews_defflag = currentNews_defflag;
		this.channelList = channelList;
		this.editStateUtils = editStateUtils;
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
		// convertView is ignored, so each call inflates a new cell.
		View view = LayoutInflater.from(context).inflate(R.layout.channel_grid_item, parent, false);
		ClassifyBean bean = getItem(position);
		TextView title = (TextView) view.findViewById(R.id.colum_title);
		title.setText(bean.getAa0202());
		// The compare is null-safe, so a channel with a null aa0207 is never highlighted.
		if (bean.getAa0207() != null && bean.getAa0207().equals(currentNews_defflag)) {
			title.setTextColor(Color.RED);
		}
		// For example, with edit on and moveCount 2, positions 0 and 1 never show the mark, and
		// position 2 shows it only if enable_change is "1001".
		boolean removable = isEdit && position >= moveCount && "1001".equals(bean.getEnable_change());
		view.findViewById(R.id.iv_channel_delete).setVisibility(removable ? View.VISIBLE : View.GONE);
		// INVISIBLE keeps the cell's grid slot, so hiding does not shift the other cells.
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
		isListChanged = true;
		notifyDataSetChanged();
	}

	public void setRemove(int position) {
		removePosition = position;
		notifyDataSetChanged();
	}

	public void remove() {
		// An unset or stale index skips the delete, but the mark is still cleared and the grid
		// refreshed.
		if (removePosition >= 0 && removePosition < channelList.size())
			channelList.remove(removePosition);
		removePosition = -1;
		isListChanged = true;
		notifyDataSetChanged();
	}

	/** 拖动换位：把 dragPosition 的频道移到 dropPosition，并让编辑按钮切到“完成” */
	public void exchange(int dragPosition, int dropPosition) {
		// Remove-then-insert shifts the cells in between. For example, [A,B,C,D] with drag 0 and
		// drop 2 gives [B,C,A,D].
		channelList.add(dropPosition, channelList.remove(dragPosition));
		isListChanged = true;
		notifyDataSetChanged();
		// The listener is optional; with null, only the grid is refreshed.
		if (editStateUtils != null)
			editStateUtils.updateBtnState();
	}

	public void updateEditState(boolean isEdit, int moveCount) {
		this.isEdit = isEdit;
		this.moveCount = moveCount;
		notifyDataSetChanged();
	}

	/**
	 * Sends no notification, so the change shows on the next redraw.
	 */
	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	public boolean isListChanged() {
		return isListChanged;
	}

	public interface EditStateUtils {
		void updateBtnState();
	}
}
