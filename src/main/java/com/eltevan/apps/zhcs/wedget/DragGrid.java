/*
 * Lets the user reorder items by long-pressing one and dragging it across others, swapping through
 * DragAdapter.exchange as the finger enters each new cell. dragPosition holds the carried cell
 * from the long press until up or cancel resets it. Positions below moveCount can neither start a
 * drag nor be swapped into.
 */
package com.eltevan.apps.zhcs.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.eltevan.apps.zhcs.ui.main.frament.news.channel.DragAdapter;

/**
 * 频道编辑页“我的频道”网格（嵌在滚动容器里，按全部条目的高度测量）：长按一项后拖动即可换位，
 * 前 moveCount 个固定频道不能拖动，也不会被挤开。
 */
public class DragGrid extends GridView {

	/**
	 * Number of leading items that stay fixed. Callers set it, and it is 0 by default.
	 */
	public int moveCount = 0;
	private int dragPosition = AdapterView.INVALID_POSITION;

	public DragGrid(Context context) {
		super(context);
		init();
	}

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (position < moveCount)
					return false;
				dragPosition = position;
				return true;
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST spec with a huge height makes GridView measure every row and report its full
		// height to the enclosing scroll container. The value is shifted right by 2 so that it
		// fits the spec's size bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragPosition == AdapterView.INVALID_POSITION || !(getAdapter() instanceof DragAdapter))
			return super.onTouchEvent(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// Stops the enclosing container from taking over the gesture while a drag is active.
			getParent().requestDisallowInterceptTouchEvent(true);
			int position = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (position != AdapterView.INVALID_POSITION && position >= moveCount && position != dragPosition) {
				((DragAdapter) getAdapter()).exchange(dragPosition, position);
				// The carried item now sits at the new position, so the next move swaps from
				// there.
				dragPosition = position;
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragPosition = AdapterView.INVALID_POSITION;
			return super.onTouchEvent(ev);
		default:
			// Swallows other events, such as down, while a drag is active so the grid neither
			// scrolls nor clicks.
			return true;
		}
	}
}
