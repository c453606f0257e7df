// Stand-in for DKPlayer's VideoViewManager (not served by any registry here): remembers the one
// VideoView that plays; starting another releases it.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private VideoView mCurrent;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    void setCurrent(VideoView view) {
        if (mCurrent != null && mCurrent != view) mCurrent.release();
        mCurrent = view;
    }

    void clear(VideoView view) {
        if (mCurrent == view) mCurrent = null;
    }

    public void release() {
        if (mCurrent != null) mCurrent.release();
    }

    public boolean onBackPressed() {
        return mCurrent != null && mCurrent.onBackPressed();
    }

    public void pause() {
        if (mCurrent != null) mCurrent.pause();
    }

    public void resume() {
        if (mCurrent != null) mCurrent.resume();
    }
}
