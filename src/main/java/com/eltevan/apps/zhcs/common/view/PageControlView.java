/*
 * Draws a row of page-indicator dots for a bound ScrollLayout, grouping pages in blocks of six.
 * bindScrollViewGroup takes the page count once, draws dots for the current screen, and registers
 * a listener that redraws on each screen change. Each redraw clears all children and adds up to
 * six fixed-size dot images, with the current page in the highlighted drawable.
 */
package com.eltevan.apps.zhcs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;

/**
 * 类PageControlView.java的实现描述：分页控件，分页栏，每组最多6页
 * 
 */
public class PageControlView extends LinearLayout
{
	private Context context;
	private int count;

	/**
	 * <p>
	 * Title: bindScrollViewGroup
	 * </p>
	 * <p>
	 * Description: 绑定一个滑动界面组件
	 * </p>
	 * @param scrollViewGroup ScrollViewGroup
	 */
	public void bindScrollViewGroup(final ScrollLayout scrollViewGroup)
	{
		// The page count is read only here, so pages added to the layout after binding get no
		// dots.
		count = scrollViewGroup.getChildCount();
		generatePageControl(scrollViewGroup.getCurrentScreenIndex());
		scrollViewGroup.setOnScreenChangeListener(new ScrollLayout.OnScreenChangeListener()
		{
			@Override
			public void onScreenChange(int currentIndex)
			{
				generatePageControl(currentIndex);
			}
		});
	}

	/**
	 * <p>
	 * Title: 构造函数
	 * </p>
	 * <p>
	 * Description:
	 * </p>
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public PageControlView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	/**
	 * <p>
	 * Title: 构造函数
	 * </p>
	 * <p>
	 * Description:
	 * </p>
	 * @param context Context
	 */
	public PageControlView(Context context)
	{
		super(context);
		init(context);
	}

	private void init(Context context)
	{
		this.context = context;
	}

	private void generatePageControl(int currentIndex)
	{
		this.removeAllViews();
		// Switches to a 1-based page number, which the grouping and the highlight test both use.
		currentIndex++;
		if (count > 1)
		{
			int totalPage = 6; //每组显示6个
			// Page 6 gives (6/6-1)*6 = 0, so it stays in the group of pages 1–6, and page 7 gives
			// 7/6*6 = 6, starting pages 7–12. Without the multiple-of-six case, page 6 would open
			// a new group.
			int startIndex = (currentIndex % totalPage == 0) ? (currentIndex / totalPage - 1) * totalPage : (currentIndex / totalPage) * totalPage;
			if (startIndex < 0)
			{
				startIndex = 0;
			}

			for (int i = 0; i < totalPage; i++)
			{
				int index = startIndex + i + 1;
				// The last group stops at the real page count, so it can show fewer than six dots.
				if (index > count || count < 2)//大于实际页数或少于两页则返回
				{
					return;
				}
				ImageView imageView = new ImageView(this.context);
				if (index == currentIndex)
				{
					imageView.setImageResource(R.drawable.dotblue);
				}
				else
				{
					imageView.setImageResource(R.drawable.dotgray);
				}
				// Size and margin are raw pixels, not density-scaled units.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(15, 15);
				params.leftMargin = 10;
				imageView.setLayoutParams(params);
				this.addView(imageView);
			}
		}
	}

}
