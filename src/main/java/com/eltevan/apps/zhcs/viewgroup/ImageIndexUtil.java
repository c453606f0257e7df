/*
 * Draws one dot ImageView per page in a centered horizontal row and swaps each dot between two
 * shared drawables. By default those are 6dp ovals: solid white for the current page and
 * half-transparent white for the rest. Until setTotal runs, total is 0 and setSelectIndex paints
 * nothing.
 */
package com.eltevan.apps.zhcs.viewgroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 轮播图下方的圆点指示器：setTotal 设圆点个数，setSelectIndex 高亮当前页；setImageBitmap 可换成自己的选中/未选中图片。
 */
public class ImageIndexUtil extends LinearLayout {
    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    private int total;
    private int selectIndex;

    public ImageIndexUtil(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        selectedDrawable = dot(Color.WHITE);
        normalDrawable = dot(Color.parseColor("#80FFFFFF"));
    }

    private Drawable dot(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        d.setSize(size, size);
        return d;
    }

    public void setImageBitmap(int selectedResId, int normalResId) {
        selectedDrawable = getResources().getDrawable(selectedResId);
        normalDrawable = getResources().getDrawable(normalResId);
        // Repaints with the new images right away, keeping the current page.
        setSelectIndex(selectIndex);
    }

    public void setTotal(int total) {
        this.total = total;
        removeAllViews();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < total; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Sets 3dp on each side, so neighbouring dots sit 6dp apart.
            lp.setMargins(margin, 0, margin, 0);
            addView(dot, lp);
        }
        // A new count always restarts on the first dot.
        setSelectIndex(0);
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        // An index outside 0 to total - 1 leaves every dot in the normal state.
        for (int i = 0; i < total; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i == index ? selectedDrawable : normalDrawable);
        }
    }
}
