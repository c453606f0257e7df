/*
 * Lazy singleton that gives pull-to-refresh layouts a four-colour progress spinner and gives list
 * views a transparent cache hint and selector.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltevan.apps.zhcs.wedget.swiptlistview.SwipeListView;

/**
 * 列表页下拉刷新控件和列表的统一外观。
 */
public class InitView {

	private static InitView instance;

	public static synchronized InitView instance() {
		if (instance == null) {
			instance = new InitView();
		}
		return instance;
	}

	public void initSwipeRefreshLayout(SwipeRefreshLayout layout) {
		layout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
	}

	public void initListView(SwipeListView listView, Context context) {
		// A transparent cache hint keeps a solid colour from showing behind rows while scrolling.
		listView.setCacheColorHint(Color.TRANSPARENT);
		// A transparent selector hides the pressed and selected highlight.
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}
}
