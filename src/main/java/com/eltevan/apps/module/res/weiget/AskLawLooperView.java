/*
 * A ticker over LiveSceneBean entries. BaseLooperView does the cycling and handles taps; this
 * subclass supplies each scene's title as the line text and forwards taps to the listener set with
 * setLoopClick.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.util.AttributeSet;

import com.eltevan.apps.module.res.beans.LiveSceneBean;

/**
 * Ticker of the titles of the live scenes on the ask-law page.
 */
public class AskLawLooperView extends BaseLooperView<LiveSceneBean> {
    private LoopClickListener loopClickListener;

    public interface LoopClickListener {
        void clickLoop(LiveSceneBean bean);
    }

    public AskLawLooperView(Context context) {
        this(context, null);
    }

    public AskLawLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopClick(LoopClickListener loopClickListener) {
        this.loopClickListener = loopClickListener;
    }

    @Override
    CharSequence textOf(LiveSceneBean item) {
        return item.getSceneTitle();
    }

    @Override
    void onLoopClick(LiveSceneBean item) {
        // With no listener set, a tap is ignored.
        if (loopClickListener != null) {
            loopClickListener.clickLoop(item);
        }
    }
}
