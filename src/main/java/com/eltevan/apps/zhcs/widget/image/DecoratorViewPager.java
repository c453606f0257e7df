/*
 * Swallows the IllegalArgumentException that ViewPager's intercept check can throw and answers
 * false, so the event goes on to the page instead of crashing. Only interception is guarded; touch
 * handling itself is inherited unchanged.
 */
package com.eltevan.apps.zhcs.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图浏览的 ViewPager：页内图片双指缩放时，多指事件可能让 ViewPager 的拦截判断抛 IllegalArgumentException，这里吞掉不拦截。
 */
public class DecoratorViewPager extends ViewPager {

	public DecoratorViewPager(Context context) {
		super(context);
	}

	public DecoratorViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
