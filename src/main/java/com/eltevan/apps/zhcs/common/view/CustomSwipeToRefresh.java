/*
 * Pull-to-refresh container that stops intercepting a gesture once it judges the gesture
 * horizontal, so children that scroll sideways receive it.
 */
package com.eltevan.apps.zhcs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新：横向滑动（如轮播图）不触发刷新，交给子控件处理。
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

	private final int touchSlop;
	private float startX, startY;
	private boolean horizontal;

	public CustomSwipeToRefresh(Context context) {
		this(context, null);
	}

	public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = ev.getX();
				startY = ev.getY();
				// Every new gesture starts undecided.
				horizontal = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (horizontal) {
					return false;
				}
				float dx = Math.abs(ev.getX() - startX);
				// A gesture counts as horizontal once its x travel exceeds both the touch slop and
				// its y travel. With slop 16, dx 30 and dy 10 it is horizontal. The flag holds for
				// the rest of the gesture, so later vertical movement cannot start a refresh.
				if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
					horizontal = true;
					return false;
				}
				break;
			default:
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
