/*
 * Supplies news beans to the looper base. textOf shows each bean's news title, and onLoopClick
 * passes a tapped bean to the listener set through setLoopClick.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.util.AttributeSet;

import com.eltevan.apps.module.res.beans.NewsMapBean;

/**
 * Ticker of news titles (the 24-hour news strip).
 */
public class LooperNewsView extends BaseLooperView<NewsMapBean.NewsLsBean.ClassicNewsBean> {
    /**
     * This may stay null, and taps are then ignored.
     */
    private LoopClickListener loopClickListener;

    public interface LoopClickListener {
        void clickLoop(NewsMapBean.NewsLsBean.ClassicNewsBean bean);
    }

    public LooperNewsView(Context context) {
        this(context, null);
    }

    public LooperNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopClick(LoopClickListener loopClickListener) {
        this.loopClickListener = loopClickListener;
    }

    @Override
    CharSequence textOf(NewsMapBean.NewsLsBean.ClassicNewsBean item) {
        // The title is shown as is, with no trimming or fallback.
        return item.getNewsTitle();
    }

    @Override
    void onLoopClick(NewsMapBean.NewsLsBean.ClassicNewsBean item) {
        // The whole bean is passed on, so the listener can open that news item.
        if (loopClickListener != null) {
            loopClickListener.clickLoop(item);
        }
    }
}
