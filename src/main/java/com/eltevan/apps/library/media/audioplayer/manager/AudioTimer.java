package com.eltevan.apps.library.media.audioplayer.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Sleep timer of the audio player: once set, it pauses the playing audio when its time runs out.
 */
public enum AudioTimer {
    INSTANCE;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private boolean mHasSet = false;

    private final Runnable mTimeUpRunnable = new Runnable() {
        @Override
        public void run() {
            mHasSet = false;
            AudioController.INSTANCE.playPause(mContext);
        }
    };

    /**
     * Sets the timer to run out after the given minutes, replacing any timer set before.
     */
    public void setTimer(Context context, int minutes) {
        mContext = context.getApplicationContext();
        mHandler.removeCallbacks(mTimeUpRunnable);
        mHandler.postDelayed(mTimeUpRunnable, minutes * 60000L);
        mHasSet = true;
    }

    public void cancelTimer() {
        mHandler.removeCallbacks(mTimeUpRunnable);
        mHasSet = false;
    }

    public boolean isHasSet() {
        return mHasSet;
    }
}
