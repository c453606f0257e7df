/*
 * A PagerAdapter over views built elsewhere. Pages are attached and detached, never created here.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 首页子应用的 ViewPager：每页是一个已建好的视图。
 */
public class ViewPager_GridView_Adapter extends PagerAdapter {

	private final List<View> views;

	public ViewPager_GridView_Adapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so identity is the match.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same view instance is reused each time. destroyItem detaches it, so it can be added
		// again later.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
