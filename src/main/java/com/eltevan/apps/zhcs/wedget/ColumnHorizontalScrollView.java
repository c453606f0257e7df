/*
 * Shows or hides two edge-shadow images on a horizontally scrolling channel bar, so they mark the
 * sides where hidden channels remain. setParam stores the views and schedules a first check after
 * layout, and every later scroll change repeats the check with the new offset. Both paths go
 * through updateShade, which compares the content width with the width that is actually visible.
 */
package com.eltevan.apps.zhcs.wedget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * 频道栏的横向滚动条：左侧还有未露出的频道时显示左阴影，右侧还有时显示右阴影。
 * setParam 传入频道容器、两侧阴影、右侧“更多”按钮区和整条频道栏。
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {
    private View ll_content;
    private View ll_more;
    private View rl_column;
    private ImageView leftImage;
    private ImageView rightImage;
    private int mScreenWitdh = 0;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParam(Activity activity, int mScreenWitdh, View paramView1, ImageView paramView2,
                         ImageView paramView3, View paramView4, View paramView5) {
        this.mScreenWitdh = mScreenWitdh;
        ll_content = paramView1;
        leftImage = paramView2;
        rightImage = paramView3;
        ll_more = paramView4;
        rl_column = paramView5;
        // Posting defers the first check until the views have been laid out and report real
        // widths; before that, getWidth returns 0.
        post(new Runnable() {
            @Override
            public void run() {
                updateShade(getScrollX());
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateShade(l);
    }

    private void updateShade(int scrollX) {
        // Does nothing until setParam has supplied the content view and both shadow images.
        if (ll_content == null || leftImage == null || rightImage == null)
            return;
        // Uses the column bar's width once it has been measured and falls back to the passed
        // screen width before that. The "more" area is subtracted while it is shown because it
        // takes space from the visible strip.
        int visibleWidth = rl_column != null && rl_column.getWidth() > 0 ? rl_column.getWidth() : mScreenWitdh;
        if (ll_more != null && ll_more.getVisibility() == View.VISIBLE)
            visibleWidth -= ll_more.getWidth();
        // Content that fits in the visible width needs no shadow on either side.
        if (ll_content.getWidth() <= visibleWidth) {
            leftImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            return;
        }
        leftImage.setVisibility(scrollX > 0 ? View.VISIBLE : View.GONE);
        // Example: with a visible width of 300 and content of 500, a scrollX of 150 gives 450 <
        // 500, so both shadows show; at scrollX 200 the sum reaches 500 and the right shadow
        // hides.
        rightImage.setVisibility(scrollX + visibleWidth < ll_content.getWidth() ? View.VISIBLE : View.GONE);
    }
}
