/*
 * Standard controls drawn over a VideoView. BaseVideoController passes play states to
 * setPlayState, player modes to setPlayerState and playback progress to setProgress, and each
 * updates its views. A tap or the start of playing shows the bottom bar, and mHideRunnable hides
 * it again; showBottom reposts that runnable so only one hide is pending. Idle, paused, completed
 * and error states cancel the hide. mDragging links the seek bar listener and setProgress, so
 * progress updates don't overwrite a drag.
 */
package com.eltevan.apps.module.res.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eltevan.apps.library.media.videoplayer.controller.BaseVideoController;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.library.media.videoplayer.util.PlayerUtils;
import com.eltevan.apps.module.res.R;

/**
 * The usual video controls: a big play button before playing, a loading circle, and a bottom bar
 * (play/pause, position, seek bar, length, full screen) that a tap on the video shows and that
 * hides itself after a few seconds of playing.
 */
public class StandardVideoController extends BaseVideoController implements View.OnClickListener {

    /**
     * Milliseconds the bottom bar stays up after it is shown while playing, or after a seek ends.
     */
    private static final int HIDE_DELAY = 4000;

    private ImageView mStartButton;
    private ProgressBar mLoading;
    private TextView mErrorText;
    private View mBottomContainer;
    private ImageView mPlayButton;
    private TextView mCurrTime;
    private SeekBar mSeekBar;
    private TextView mTotalTime;
    private TextView mFullScreenButton;
    /**
     * True while the user drags the seek bar. setProgress returns early during that time, so the
     * thumb doesn't jump back under the finger.
     */
    private boolean mDragging;

    /**
     * Posted with HIDE_DELAY, and removed whenever the bar must stay, such as on pause or during a
     * drag.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            mBottomContainer.setVisibility(GONE);
        }
    };

    public StandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.media_controller_standard;
    }

    @Override
    protected void initView() {
        mStartButton = findViewById(R.id.media_ctl_start);
        mLoading = findViewById(R.id.media_ctl_loading);
        mErrorText = findViewById(R.id.media_ctl_error);
        mBottomContainer = findViewById(R.id.media_ctl_bottom);
        mPlayButton = findViewById(R.id.media_ctl_play);
        mCurrTime = findViewById(R.id.media_ctl_curr_time);
        mSeekBar = findViewById(R.id.media_ctl_seek);
        mTotalTime = findViewById(R.id.media_ctl_total_time);
        mFullScreenButton = findViewById(R.id.media_ctl_fullscreen);
        mStartButton.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        mFullScreenButton.setOnClickListener(this);
        // The controller itself is also a click target; onClick tells it apart from the buttons by
        // comparing the view.
        setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags set the time text here; during playback setProgress sets it.
                if (fromUser) {
                    mCurrTime.setText(PlayerUtils.stringForTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                // Cancels a pending hide so the bar stays up during the drag.
                removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                // The seek happens once, when the finger lifts, not on each move.
                mVideoView.seekTo(seekBar.getProgress());
                // A paused player keeps the bar up, so the hide is scheduled only in other states.
                if (mVideoView.getCurrentPlayState() != VideoView.STATE_PAUSED) {
                    postDelayed(mHideRunnable, HIDE_DELAY);
                }
            }
        });
    }

    /**
     * Takes the full screen button away.
     */
    public void hideFullScreen() {
        mFullScreenButton.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton || v == mPlayButton) {
            doPauseResume();
        } else if (v == mFullScreenButton) {
            doStartStopFullScreen();
        } else if (v == this) {
            // Taps on the video toggle the bar only while playing, paused or buffering. In idle,
            // preparing, completed or error states they do nothing.
            int state = mVideoView.getCurrentPlayState();
            if (state == VideoView.STATE_PLAYING || state == VideoView.STATE_PAUSED
                    || state == VideoView.STATE_BUFFERING || state == VideoView.STATE_BUFFERED) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    // The pending hide is dropped because the bar is being hidden now.
                    removeCallbacks(mHideRunnable);
                    mBottomContainer.setVisibility(GONE);
                } else {
                    showBottom();
                }
            }
        }
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // The loading circle shows only while preparing or buffering, and the error text only in
        // the error state. Both are set before the switch, for every state.
        mLoading.setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING ? VISIBLE : GONE);
        mErrorText.setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
        switch (playState) {
            case VideoView.STATE_IDLE:
                mStartButton.setVisibility(VISIBLE);
                removeCallbacks(mHideRunnable);
                mBottomContainer.setVisibility(GONE);
                // Seek bar and time text go back to zero, so the next play starts from an empty
                // display.
                mSeekBar.setProgress(0);
                mCurrTime.setText(PlayerUtils.stringForTime(0));
                break;
            case VideoView.STATE_PREPARING:
                mStartButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mStartButton.setVisibility(GONE);
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
                // showBottom shows the bar and starts the HIDE_DELAY countdown, so the bar appears
                // briefly each time playing starts or resumes.
                showBottom();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                // While paused the bar stays visible with no hide pending.
                removeCallbacks(mHideRunnable);
                mBottomContainer.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_ERROR:
                // Completion and error bring back the big start button and hide the bar.
                mStartButton.setVisibility(VISIBLE);
                mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                removeCallbacks(mHideRunnable);
                mBottomContainer.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPlayerState(int playerState) {
        // The label offers to leave full screen while in full screen, and to enter it otherwise.
        mFullScreenButton.setText(playerState == VideoView.PLAYER_FULL_SCREEN
                ? R.string.media_ctl_exit_fullscreen : R.string.media_ctl_fullscreen);
    }

    @Override
    protected void setProgress(long position, long duration) {
        // Skips updates during a drag so the position the user chose stays.
        if (mDragging) {
            return;
        }
        // Max is set before progress because SeekBar clamps progress to its max. For example,
        // duration 180000 and position 65000 put the thumb at about 36 percent.
        mSeekBar.setMax((int) duration);
        mSeekBar.setProgress((int) position);
        mCurrTime.setText(PlayerUtils.stringForTime((int) position));
        mTotalTime.setText(PlayerUtils.stringForTime((int) duration));
    }

    private void showBottom() {
        mBottomContainer.setVisibility(VISIBLE);
        // Removing the runnable first means repeated calls restart the countdown rather than
        // stacking hides.
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY);
    }
}
