/*
 * Keeps a horizontal row of text tabs in step with a RecyclerView whose last items are sections,
 * one per title. Tapping a tab scrolls that section to the top of the list and calls the listener.
 * Scrolling the list selects the tab of the first visible section. Both paths go through
 * setCurrentTab and the shared currentTab. setRecyclerView must come first: until then there are
 * no tabs and no scroll tracking.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * A row of tabs for the sections of a list, where the sections are the list's last items, one per
 * title. Tapping a tab scrolls the list to its section; scrolling the list moves the selection to
 * the section on top.
 */
public class SlidingRvTabLayout extends HorizontalScrollView {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private final LinearLayout tabsContainer;
    private RecyclerView recyclerView;
    private String[] titles = new String[0];
    private int currentTab;
    private OnTabSelectListener listener;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // A zero delta means the list didn't move, so the selection is left alone.
            if (dx == 0 && dy == 0) {
                return;
            }
            int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
            // Example: 20 items and 4 titles put the first section at 16, so first visible
            // position 17 selects tab 1. Positions above the sections give a negative index and
            // change nothing.
            int section = first - firstSectionPosition();
            if (section >= 0 && section < titles.length && section != currentTab) {
                setCurrentTab(section);
            }
        }
    };

    public SlidingRvTabLayout(Context context) {
        this(context, null);
    }

    public SlidingRvTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the list and its section titles. Calling it again with the same titles keeps the tabs.
     */
    public void setRecyclerView(RecyclerView recyclerView, String[] titles) {
        // Moves the scroll listener from the old list to the new one, so only one registration
        // exists. Binding the same list again adds nothing.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scrollListener);
            }
            this.recyclerView = recyclerView;
            recyclerView.addOnScrollListener(scrollListener);
        }
        // The same titles keep the built tabs and the selection. Otherwise every tab is rebuilt.
        if (Arrays.equals(this.titles, titles)) {
            return;
        }
        this.titles = titles;
        tabsContainer.removeAllViews();
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read before setCurrentTab overwrites currentTab, so a repeat tap can be told
                    // from a new one.
                    boolean reselect = position == currentTab;
                    ((LinearLayoutManager) SlidingRvTabLayout.this.recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(firstSectionPosition() + position, 0);
                    setCurrentTab(position);
                    if (listener == null) {
                        return;
                    }
                    if (reselect) {
                        listener.onTabReselect(position);
                    } else {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Keeps the old selection if it still exists, otherwise picks the last tab. With no titles
        // this becomes -1, which colours nothing and skips the scroll.
        setCurrentTab(Math.min(currentTab, titles.length - 1));
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? Color.parseColor("#E8403B") : Color.parseColor("#333333"));
        }
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            View tab = tabsContainer.getChildAt(position);
            // Centres the tab. A tab at left 300 and 100 wide, in a 400-wide row, scrolls to 300 -
            // 150 = 150. HorizontalScrollView clamps targets past its ends.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    /**
     * Adapter index of the first section, since the sections are the last titles.length items: 20
     * items with 4 titles gives 16.
     */
    private int firstSectionPosition() {
        return recyclerView.getAdapter().getItemCount() - titles.length;
    }
}
