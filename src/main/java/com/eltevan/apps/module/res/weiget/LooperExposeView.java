/*
 * Supplies SafeguardRightInfoBean items to the looper base. textOf gives the text shown for an
 * item, and onLoopClick forwards a tapped item to the listener set through setLoopClick.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.util.AttributeSet;

import com.eltevan.apps.module.res.beans.AskLawDetailBean;

/**
 * Ticker of the titles of the latest exposed cases on the ask-law page.
 */
public class LooperExposeView extends BaseLooperView<AskLawDetailBean.SafeguardRightInfoBean> {
    /**
     * This may stay null, and taps are then ignored.
     */
    private LoopClickListener loopClickListener;

    public interface LoopClickListener {
        void clickLoop(AskLawDetailBean.SafeguardRightInfoBean bean);
    }

    public LooperExposeView(Context context) {
        this(context, null);
    }

    public LooperExposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopClick(LoopClickListener loopClickListener) {
        this.loopClickListener = loopClickListener;
    }

    @Override
    CharSequence textOf(AskLawDetailBean.SafeguardRightInfoBean item) {
        // The title is returned as is, with no trimming or fallback for a missing value.
        return item.getRpTitle();
    }

    @Override
    void onLoopClick(AskLawDetailBean.SafeguardRightInfoBean item) {
        // The whole bean is passed on, so the listener can open the matching case.
        if (loopClickListener != null) {
            loopClickListener.clickLoop(item);
        }
    }
}
