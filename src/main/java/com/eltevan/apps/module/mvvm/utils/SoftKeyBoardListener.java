/*
 * Turns visible-height reports from HeightProvider into keyboard show or hide callbacks.
 * setListener is the entry point: it builds an instance for the activity and then attaches the
 * caller's listener.
 */
package com.eltevan.apps.module.mvvm.utils;

import android.app.Activity;
import android.view.View;

public class SoftKeyBoardListener {
    private View rootView;
    int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        // The provider is initialized and its height callback installed inside the constructor.
        // The target listener is assigned only after the constructor returns, in setListener.
        HeightProvider heightProvider = new HeightProvider(activity).init();
        heightProvider.setHeightListener(new HeightProvider.HeightListener() {
            @Override
            public void onHeightChanged(int height) {
                // a height of 0 means the keyboard is hidden
                if ((height == 0)) {
                    onSoftKeyBoardChangeListener.keyBoardHide(height);
                } else {
                    onSoftKeyBoardChangeListener.keyBoardShow(height);
                }
            }
        });

    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * Each call creates a new listener object and a new HeightProvider for the given activity.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
