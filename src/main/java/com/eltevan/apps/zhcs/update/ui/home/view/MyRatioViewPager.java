/*
 * ViewPager whose height is always forced to two thirds of its measured width, ignoring the height
 * the layout asks for.
 */
package com.eltevan.apps.zhcs.update.ui.home.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class MyRatioViewPager extends ViewPager {
    public MyRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRatioViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer truncation applies, so a width of 1080 gives 720 and 1000 gives 666. The width
        // spec is passed on unchanged.
        int mHeight = (int) (width / 1.5);

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

}
