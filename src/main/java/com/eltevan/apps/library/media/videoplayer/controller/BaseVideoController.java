package com.eltevan.apps.library.media.videoplayer.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;

/**
 * The view a VideoView draws over its video. Subclasses give the layout and show the play state
 * and player state they are told; this class holds the VideoView and runs the progress updates
 * while the video plays.
 */
public abstract class BaseVideoController extends FrameLayout {

    private static final int PROGRESS_INTERVAL = 1000;

    protected VideoView mVideoView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVideoView != null && mVideoView.isPlaying()) {
                setProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public BaseVideoController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void setMediaPlayer(VideoView videoView) {
        mVideoView = videoView;
    }

    /**
     * Called with each VideoView.STATE_*; starts or stops the progress updates.
     */
    public void setPlayState(int playState) {
        mHandler.removeCallbacks(mProgressRunnable);
        if (playState == VideoView.STATE_PLAYING) {
            mHandler.post(mProgressRunnable);
        }
    }

    /**
     * Called with each VideoView.PLAYER_*.
     */
    public void setPlayerState(int playerState) {
    }

    /**
     * Position and length in milliseconds, about once a second while playing.
     */
    protected void setProgress(long position, long duration) {
    }

    /**
     * Pauses a playing video, otherwise plays it.
     */
    protected void doPauseResume() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else if (mVideoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            mVideoView.resume();
        } else {
            mVideoView.start();
        }
    }

    protected void doStartStopFullScreen() {
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        } else {
            mVideoView.startFullScreen();
        }
    }
}
