// Stand-in for DKPlayer (com.dueeeke.videoplayer, not served by any registry here): a view that takes
// the URL it is given and keeps play / pause / seek state (position from the clock), tells its
// controller each state, and can go full screen over the Activity's content. No decoding.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String mUrl;
    private BaseVideoController mController;
    private int mState = STATE_IDLE;
    private long mPosition;
    private long mStartedAt;
    private boolean mFullScreen;
    private ViewGroup mOldParent;
    private int mOldIndex;
    private ViewGroup.LayoutParams mOldParams;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        mUrl = url;
        mPosition = 0;
        setState(STATE_IDLE);
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) removeView(mController);
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        if (mUrl == null || mState == STATE_PLAYING) return;
        VideoViewManager.instance().setCurrent(this);
        mStartedAt = SystemClock.elapsedRealtime();
        // Goes straight to STATE_PLAYING; DKPlayer first reports its preparing states while the
        // media loads, which this stub never sends.
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (mState != STATE_PLAYING) return;
        mPosition = getCurrentPosition();
        setState(STATE_PAUSED);
    }

    public void resume() {
        if (mState == STATE_PAUSED) start();
    }

    public void seekTo(long position) {
        mPosition = position;
        mStartedAt = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        // With no media, this position grows without end while playing; the library's position
        // stops at the media's duration, where playback completes.
        return mState == STATE_PLAYING ? mPosition + SystemClock.elapsedRealtime() - mStartedAt : mPosition;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public void release() {
        if (mFullScreen) stopFullScreen();
        mPosition = 0;
        setState(STATE_IDLE);
        VideoViewManager.instance().clear(this);
    }

    public void stopPlayback() {
        release();
    }

    public boolean onBackPressed() {
        if (!mFullScreen) return false;
        stopFullScreen();
        return true;
    }

    public void startFullScreen() {
        Activity activity = activity();
        if (mFullScreen || activity == null || getParent() == null) return;
        mOldParent = (ViewGroup) getParent();
        mOldIndex = mOldParent.indexOfChild(this);
        mOldParams = getLayoutParams();
        mOldParent.removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullScreen = true;
    }

    public void stopFullScreen() {
        if (!mFullScreen) return;
        ((ViewGroup) getParent()).removeView(this);
        mOldParent.addView(this, mOldIndex, mOldParams);
        mFullScreen = false;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) mController.setPlayState(state);
    }
}
