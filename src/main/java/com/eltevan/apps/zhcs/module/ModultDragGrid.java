/*
 * GridView where a long press starts a drag and finger movement over another cell moves the
 * pressed item there through ModuleDragAdapter.exchange. Positions up to and including moveCount
 * neither start a drag nor receive a dragged item.
 */
package com.eltevan.apps.zhcs.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 我的服务网格：长按一项后拖动即可换位。下标不大于 moveCount 的项固定（不能拖动，也不会被挤开）。
 */
public class ModultDragGrid extends GridView {

	/**
	 * Last fixed index; -1 leaves every position movable, 2 fixes positions 0 to 2.
	 */
	public int moveCount = -1;
	/**
	 * The item being dragged, or INVALID_POSITION when no drag is in progress.
	 */
	private int dragPosition = AdapterView.INVALID_POSITION;

	public ModultDragGrid(Context context) {
		super(context);
		init();
	}

	public ModultDragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ModultDragGrid(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Returning false on fixed items leaves the long press unhandled and starts no
				// drag.
				if (position <= moveCount)
					return false;
				dragPosition = position;
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragPosition == AdapterView.INVALID_POSITION || !(getAdapter() instanceof ModuleDragAdapter))
			return super.onTouchEvent(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int position = pointToPosition((int) ev.getX(), (int) ev.getY());
			// Skips gaps, fixed cells and the cell already holding the item; after each move the
			// drag follows the item to its new index.
			if (position != AdapterView.INVALID_POSITION && position > moveCount && position != dragPosition) {
				((ModuleDragAdapter) getAdapter()).exchange(dragPosition, position);
				dragPosition = position;
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting or cancelling ends the drag and lets the grid finish its own touch handling.
			dragPosition = AdapterView.INVALID_POSITION;
			return super.onTouchEvent(ev);
		default:
			// Other events are consumed while dragging, so the grid neither scrolls nor clicks.
			return true;
		}
	}
}
