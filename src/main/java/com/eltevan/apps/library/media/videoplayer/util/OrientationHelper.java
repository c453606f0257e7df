/*
 * Passes device orientation readings from the sensor to a single listener, at most one every 300
 * ms. Readings with no known orientation are dropped.
 */
package com.eltevan.apps.library.media.videoplayer.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Reports the device orientation (0..359 degrees) to its listener, at most every 300 ms, while
 * enabled. Without a listener it reports nothing.
 */
public class OrientationHelper extends OrientationEventListener {

    private long mLastTime;
    private OnOrientationChangeListener mOnOrientationChangeListener;

    public OrientationHelper(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        long now = System.currentTimeMillis();
        // mLastTime starts at 0, so the first reading always passes.
        if (now - mLastTime < 300) {
            return;
        }
        // The timestamp is updated before the checks below, so an unknown reading still uses up
        // the 300 ms slot.
        mLastTime = now;
        if (mOnOrientationChangeListener != null && orientation != ORIENTATION_UNKNOWN) {
            mOnOrientationChangeListener.onOrientationChanged(orientation);
        }
    }

    public void setOnOrientationChangeListener(OnOrientationChangeListener onOrientationChangeListener) {
        mOnOrientationChangeListener = onOrientationChangeListener;
    }

    public interface OnOrientationChangeListener {
        void onOrientationChanged(int orientation);
    }
}
