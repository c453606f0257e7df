/*
 * Turns an AppBarLayout's continuous vertical offsets into three states and reports a state only
 * when it differs from the last one reported. Subclasses implement onStateChanged.
 */
package com.eltevan.apps.zhcs.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开/折叠状态监听：只在状态变化时回调 onStateChanged。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so the first offset of 0 or of the full scroll range reports at once, while
     * a first offset in between reports nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State state;
        // The offset is 0 or negative. For example, with a total scroll range of 300: 0 is
        // EXPANDED, −150 is IDLE, and −300 or beyond is COLLAPSED.
        if (i == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
