/*
 * Horizontally scrolling tab strip kept in step with a ViewPager. setViewPager makes this view the
 * pager's page-change listener and builds one TextView per page title inside an inner
 * LinearLayout. A tab tap sets the pager's page, the pager's onPageSelected then calls
 * setCurrentItem, which recolours the tabs and centres the chosen one. selectedIndex stops this
 * round trip from repeating, and one outside listener receives every page callback passed on.
 * notifyDataSetChanged has to be called again when the adapter's pages or titles change.
 */
package com.eltevan.apps.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 可横向滚动的标签栏：setViewPager 后按 PagerAdapter.getPageTitle 生成标签（TextView），
 * 点击标签切换页面，翻页时高亮并滚动到当前标签。
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * The only child of the scroll view; it holds the tabs in page order, so a child's index
     * equals its page index.
     */
    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * The page last highlighted, which onPageSelected compares against to skip work.
     */
    private int selectedIndex;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        // A WRAP_CONTENT width lets the row grow wider than this view, which is what makes it
        // scroll.
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            // The previous pager is detached so it no longer drives this strip.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        // view must not be null; addOnPageChangeListener on null throws NullPointerException.
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, so the old listeners and colours are dropped.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gets zero tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        // 12 dp converted to pixels, for example density 3 gives 36 px on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            // A final copy is needed so each click listener captures its own page index.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setTextSize(15);
            CharSequence title = adapter.getPageTitle(i);
            // A null title gives an empty tab.
            tab.setText(title == null ? "" : title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Clamps the pager's page into the tab range: page 5 with 3 tabs selects 2, and with no
        // tabs selects 0, where getChildAt returns null and nothing scrolls.
        setCurrentItem(Math.min(viewPager.getCurrentItem(), Math.max(0, count - 1)));
    }

    public void setCurrentItem(int item) {
        selectedIndex = item;
        // The pager is set only when its page differs, so a call coming from onPageSelected does
        // not set the page again.
        if (viewPager != null && viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
        // Every tab is recoloured so exactly one shows the highlight; an item outside the range
        // leaves none highlighted.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            tab.setSelected(i == item);
            tab.setTextColor(i == item ? Color.parseColor("#E64340") : Color.parseColor("#333333"));
        }
        final View tab = tabLayout.getChildAt(item);
        if (tab != null) {
            // Posted so it runs after layout; newly added tabs have no position or width until
            // then.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the tab: left 600, width 100, strip width 400 gives 600 - 150 = 450,
                    // placing the tab at 150 to 250 of the 400 visible; smoothScrollTo keeps the
                    // result within the scroll range.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }

    /**
     * Returns null for an index with no tab.
     */
    public View getCurrView(int index) {
        return tabLayout.getChildAt(index);
    }

    public int getViewCount() {
        return tabLayout.getChildCount();
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // After a tab tap the pager reports the page set through setCurrentItem, which is already
        // selectedIndex, so no second pass runs.
        if (position != selectedIndex) {
            setCurrentItem(position);
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
