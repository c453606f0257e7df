/*
 * Concrete list player that builds its own cover image, play/pause button and duration label in
 * code and keeps them in step with the playback state. A button click chooses between pause,
 * resume and a fresh start based on the current state; a click elsewhere on the player goes to a
 * container listener. On completion it can show a next-video tip and replay the video.
 */
package com.eltevan.apps.zhcs.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.player.view.PlayerContainer;

/**
 * 带封面、播放按钮、时长的列表播放器。点播放按钮：先通知 OnVideoPlayClickListener，再播放 / 暂停；
 * 点画面其它地方通知 OnVideoPlayerContainerClickListener。
 */
public class JZVideoPlayerStandard extends JZVideoPlayer {

    public interface OnVideoPlayClickListener {
        void videoPlayClick();
    }

    public interface OnVideoPlayerContainerClickListener {
        void videoPlayerContainerClick();
    }

    public interface OnVideoTimeChangeListener {
        void showWillPlayNextTip();
    }

    /** 视频页（短视频、视频列表）统一的静音开关 */
    public static boolean videoActivityIsMute = false;

    public ImageView coverImageView;
    public ImageView startButton;
    private TextView tvTime;
    /**
     * showBottomLayout starts true, so the duration label is shown by default; aotoReplay is read
     * when playback completes.
     */
    private boolean mute, aotoReplay, showBottomLayout = true, videoActivity, videoAllFull, videoList;
    private PlayerContainer playerContainer;
    private OnVideoPlayClickListener onVideoPlayClickListener;
    private OnVideoPlayerContainerClickListener onVideoPlayerContainerClickListener;
    private OnVideoTimeChangeListener onVideoTimeChangeListener;

    public JZVideoPlayerStandard(Context context) {
        super(context);
        init(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * FrameLayout draws children in the order they are added, so the cover is added first to keep
     * the button and label above it.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvTime = new TextView(context);
        tvTime.setTextColor(Color.WHITE);
        tvTime.setPadding(10, 5, 10, 5);
        addView(tvTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the state changes, so it sees the state as it was at
                // the click.
                if (onVideoPlayClickListener != null) {
                    onVideoPlayClickListener.videoPlayClick();
                }
                // PLAYING pauses. PAUSE resumes only if this player is still current with the same
                // URL. Every other state, including a pause on a player that is no longer current,
                // starts afresh through startVideo.
                if (currentState == CURRENT_STATE_PLAYING) {
                    goOnPlayOnPause();
                } else if (currentState == CURRENT_STATE_PAUSE && isCurrentPlay()) {
                    goOnPlayOnResume();
                } else {
                    startVideo(false);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoPlayerContainerClickListener != null) {
                    onVideoPlayerContainerClickListener.videoPlayerContainerClick();
                }
            }
        });
    }

    @Override
    protected void onStateChanged() {
        boolean playing = currentState == CURRENT_STATE_PLAYING;
        // The cover hides while playing or paused and shows in the normal, preparing and completed
        // states.
        coverImageView.setVisibility(playing || currentState == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The duration label appears only when the bottom layout is enabled and the video is not
        // playing.
        tvTime.setVisibility(showBottomLayout && !playing ? VISIBLE : GONE);
    }

    @Override
    public void stateAutoComplete() {
        // The tip is shown before the base class clears the shared flag and calls the complete
        // listener. A replay then starts through startVideo.
        if (onVideoTimeChangeListener != null) {
            onVideoTimeChangeListener.showWillPlayNextTip();
        }
        super.stateAutoComplete();
        if (aotoReplay) {
            startVideo(true);
        }
    }

    public boolean isCurrentPlay() {
        // A player counts as current only if the manager holds it and the shared URL matches its
        // own.
        return JZVideoPlayerManager.getCurrentJzvd() == this && url != null
                && url.equals(JZMediaManager.instance().currentUrl);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setAotoReplay(boolean aotoReplay) {
        this.aotoReplay = aotoReplay;
    }

    public void setShowBottomLayout(boolean show) {
        showBottomLayout = show;
        // Refreshes at once, because onStateChanged reads this flag.
        onStateChanged();
    }

    public void setVideoActivity(boolean videoActivity) {
        this.videoActivity = videoActivity;
    }

    public void setVideoAllFull(boolean videoAllFull) {
        this.videoAllFull = videoAllFull;
    }

    public void setVideoList(boolean videoList) {
        this.videoList = videoList;
    }

    public void setVideoTime(String time) {
        tvTime.setText(time);
    }

    public void setPlayerContainer(PlayerContainer container) {
        playerContainer = container;
    }

    /**
     * Stores the listener in the base-class field that stateAutoComplete reads, and returns this
     * so setters can be chained.
     */
    public JZVideoPlayerStandard setOnVideoCompleteListener(OnVideoCompleteListener listener) {
        onVideoCompleteListener = listener;
        return this;
    }

    public JZVideoPlayerStandard setOnVideoPlayClickListener(OnVideoPlayClickListener listener) {
        onVideoPlayClickListener = listener;
        return this;
    }

    public JZVideoPlayerStandard setOnVideoPlayerContainerClickListener(OnVideoPlayerContainerClickListener listener) {
        onVideoPlayerContainerClickListener = listener;
        return this;
    }

    public JZVideoPlayerStandard setOnVideoTimeChangeListener(OnVideoTimeChangeListener listener) {
        onVideoTimeChangeListener = listener;
        return this;
    }
}
