/*
 * Base for popups drawn over a map view. The constructor adds an invisible full-size container to
 * the parent; show moves it into the given parent if needed, measures its first child and places
 * it by setting the container's left and top padding, and hide makes it invisible again. lastX and
 * lastY record the anchor of the current showing.
 */
package com.eltevan.apps.zhcs.metro;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 地图弹窗基类。子类把自己的视图放进 container；container 铺满父布局，弹窗位置由它的
 * 左/上 padding 决定（show 时设定，子类 moveBy 时平移）。lastX/lastY 为 -1 表示未显示。
 */
public abstract class MapPopupBase {

	protected ViewGroup container;
	protected int lastX = -1;
	protected int lastY = -1;
	protected int screenWidth;
	protected int screenHeight;

	public MapPopupBase(Context context, ViewGroup parentView) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Screen size in pixels, kept for subclasses.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		container = new LinearLayout(context);
		container.setVisibility(View.GONE);
		parentView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** 弹窗底边中点对准 (x, y) */
	public void show(ViewGroup parentView, int x, int y) {
		show(parentView, x, y, 0);
	}

	/** type 为 1 时弹窗左边对准 x（用于线路起点附近的站），否则水平居中 */
	public void show(ViewGroup parentView, int x, int y, int type) {
		// Re-parents the container when the popup is shown in another parent, since a view can
		// have only one parent.
		if (container.getParent() != parentView) {
			if (container.getParent() != null)
				((ViewGroup) container.getParent()).removeView(container);
			parentView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		int width = 0, height = 0;
		if (container.getChildCount() > 0) {
			View child = container.getChildAt(0);
			// The child is measured at its natural size; with no child, width and height stay 0
			// and the anchor becomes the top-left corner.
			child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			width = child.getMeasuredWidth();
			height = child.getMeasuredHeight();
		}
		int left = type == 1 ? x : x - width / 2;
		// Padding places the popup: anchor (200, 500) with a 120x80 child gives left 140 and top
		// 420. Negative offsets are clamped to 0.
		container.setPadding(Math.max(0, left), Math.max(0, y - height), 0, 0);
		container.setVisibility(View.VISIBLE);
		lastX = x;
		lastY = y;
	}

	public void hide() {
		container.setVisibility(View.GONE);
		lastX = -1;
		lastY = -1;
	}

	public boolean isVisible() {
		return container.getVisibility() == View.VISIBLE;
	}

	public abstract void setOnClickListener(View.OnTouchListener l);
}
