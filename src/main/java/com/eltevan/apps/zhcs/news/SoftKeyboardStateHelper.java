/*
 * Detects the soft keyboard by comparing the root view's height with the visible window frame on
 * every global layout. When the difference crosses 100 pixels it flips isSoftKeyboardOpened and
 * tells every registered listener, in the order added, that the keyboard opened with its height or
 * that it closed.
 */
package com.eltevan.apps.zhcs.news;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 监听软键盘弹出 / 收起：根视图可见区域比整屏矮出 100px 以上即视为键盘打开，差值为键盘高度
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        // Registering in the constructor means callbacks start with the next layout pass; the
        // listener is never removed here.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // For a 1920-pixel root and a visible frame from 0 to 1100, heightDiff is 820, which reads
        // as an 820-pixel keyboard.
        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // Callbacks fire only on a change of state, not on every layout; a difference of exactly
        // 100 changes nothing.
        if (!isSoftKeyboardOpened && heightDiff > 100) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener l : listeners) {
                l.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < 100) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener l : listeners) {
                l.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
