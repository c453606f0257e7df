package com.eltevan.apps.module.res.weiget.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The load-more footer of SwipeToLoadLayout: a hint text, with a spinner while loading.
 */
public class FooterView extends HeaderView {

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }
}
