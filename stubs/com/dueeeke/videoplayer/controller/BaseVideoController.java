// Stand-in for DKPlayer's BaseVideoController (not served by any registry here): the base of the
// app's own controllers; inflates getLayoutId() and is told the player and each play state.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

public abstract class BaseVideoController extends FrameLayout {
    protected VideoView mMediaPlayer;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();

    public void setMediaPlayer(VideoView player) {
        mMediaPlayer = player;
    }

    /** VideoView.STATE_IDLE / STATE_PLAYING / STATE_PAUSED. */
    public void setPlayState(int playState) {
    }
}
