package com.eltevan.apps.library.media.videoplayer.listener;

/**
 * Told by VideoView when its play state (VideoView.STATE_*) or its player state
 * (VideoView.PLAYER_*) changes.
 */
public interface OnVideoViewStateChangeListener {

    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
