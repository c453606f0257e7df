/*
 * A video player control layer built in code on top of BaseVideoController. It stacks a full-size
 * cover image, a translucent top bar with the title and play count, and a centered play/pause
 * button. The button drives the player directly through togglePlay. setPlayState keeps the icon
 * and cover in step with player state changes. Callers fill the views through the getters and
 * listen through three optional callbacks.
 */
package com.eltevan.apps.zhcs.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 视频列表/详情的播放控制层：封面图、顶部标题与播放次数（ll_rool）、中间播放/暂停按钮。
 * 第一次开始播放回调 OnSendVideoPlayNum（上报播放数），点击标题回调 OnSignListener，播放/暂停回调 OnPlayOrPauseListener。
 */
public class ZhcsVideoController extends BaseVideoController {
    private ImageView thumb;
    private TextView title;
    private TextView tvPlayCount;
    private LinearLayout ll_rool;
    private ImageView playButton;
    /**
     * Once set, this flag is never cleared here, so the play-count callback fires at most once per
     * controller instance.
     */
    private boolean playNumSent;
    private OnSendVideoPlayNum onSendVideoPlayNum;
    private OnSignListener onSignListener;
    private OnPlayOrPauseListener playOrPauseListener;

    public interface OnSendVideoPlayNum {
        void onSendPlayNum();
    }

    public interface OnSignListener {
        void onSignClick();
    }

    public interface OnPlayOrPauseListener {
        void onPlayOrPause(boolean isPlay);
    }

    public ZhcsVideoController(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is added first, so the top bar and the play button added later draw over it.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ll_rool = new LinearLayout(context);
        ll_rool.setOrientation(LinearLayout.HORIZONTAL);
        ll_rool.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * density);
        ll_rool.setPadding(pad, pad, pad, pad);
        // 0x55 alpha gives a translucent black strip behind the white title text.
        ll_rool.setBackgroundColor(0x55000000);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(15);
        title.setMaxLines(2);
        // The title takes the remaining width with weight 1, and the play count keeps its own
        // width at the right end.
        ll_rool.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvPlayCount = new TextView(context);
        tvPlayCount.setTextColor(Color.WHITE);
        tvPlayCount.setTextSize(12);
        ll_rool.addView(tvPlayCount);
        addView(ll_rool, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        int size = (int) (56 * density);
        addView(playButton, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSignListener != null) {
                    onSignListener.onSignClick();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Does nothing until the base class holds a player. It pauses when playing and otherwise
     * starts playback, then reports the new state to the play/pause listener.
     */
    private void togglePlay() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            if (playOrPauseListener != null) {
                playOrPauseListener.onPlayOrPause(false);
            }
        } else {
            mMediaPlayer.start();
            // The flag is set only when a listener exists, so starts before a listener is attached
            // do not use up the one-time report.
            if (!playNumSent && onSendVideoPlayNum != null) {
                playNumSent = true;
                onSendVideoPlayNum.onSendPlayNum();
            }
            if (playOrPauseListener != null) {
                playOrPauseListener.onPlayOrPause(true);
            }
        }
    }

    @Override
    public void setPlayState(int playState) {
        // The base class handles the state first, and this override only adjusts the icon and the
        // cover.
        super.setPlayState(playState);
        boolean playing = playState == VideoView.STATE_PLAYING;
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The cover hides when playback starts and returns only at IDLE; paused and other states
        // leave its visibility unchanged.
        if (playing) {
            thumb.setVisibility(GONE);
        } else if (playState == VideoView.STATE_IDLE) {
            thumb.setVisibility(VISIBLE);
        }
    }

    public ImageView getThumb() {
        return thumb;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getTvPlayCount() {
        return tvPlayCount;
    }

    public LinearLayout getLl_rool() {
        return ll_rool;
    }

    public void setOnSendVideoPlayNum(OnSendVideoPlayNum listener) {
        this.onSendVideoPlayNum = listener;
    }

    public void setOnSignListener(OnSignListener listener) {
        this.onSignListener = listener;
    }

    public void setPlayOrPauseListener(OnPlayOrPauseListener listener) {
        this.playOrPauseListener = listener;
    }
}
