/*
 * Extends TabLayout with an optional fixed number of tabs per screen. Once setxTabDisplayNum gets
 * a positive count, each tab view is given the bar width divided by that count, and the bar
 * scrolls. The width is reapplied whenever a tab is added and after every size change, so tabs
 * added before or after the call end up sized, and they are resized when the bar changes size.
 */
package com.eltevan.apps.zhcs.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * 分类标签栏：即 material TabLayout，另可用 setxTabDisplayNum 设定一屏显示几个标签（每个标签宽为标签栏宽度的几分之一，多出的横向滚动）。
 */
public class XTabLayout extends TabLayout {
    /**
     * 0 or less means unset: tabs keep TabLayout's own sizing.
     */
    private int xTabDisplayNum = 0;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setxTabDisplayNum(int num) {
        xTabDisplayNum = num;
        setTabMode(MODE_SCROLLABLE);
        applyTabWidth();
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        applyTabWidth();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the widths are set after the current layout pass rather than in the middle of
        // it.
        post(new Runnable() {
            @Override
            public void run() {
                applyTabWidth();
            }
        });
    }

    private void applyTabWidth() {
        // Skipped until the bar has a width; the post after the size change covers that later.
        if (xTabDisplayNum <= 0 || getWidth() == 0)
            return;
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.view.getLayoutParams();
            // Integer division; for example, 1080 px and 4 tabs gives 270 px each. The weight is
            // cleared so the fixed width is not stretched.
            lp.width = getWidth() / xTabDisplayNum;
            lp.weight = 0;
            tab.view.setLayoutParams(lp);
        }
    }
}
