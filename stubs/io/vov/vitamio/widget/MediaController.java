// Stand-in for the app's customised Vitamio MediaController (io.vov.vitamio.widget, not served by
// any registry here): a bar put into the container the code gives, with back, play/pause (replay at
// the end, "continue" after the mobile-data warning), share and full-screen buttons that report to
// the code's OnControllerClick; a touch on the video shows / hides it.
package io.vov.vitamio.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MediaController extends FrameLayout {
    /** OnClick flags: 0 full screen, 1 back, 4 replay, 7 share. */
    public interface OnControllerClick {
        void OnClick(int flag);

        void onTounchStartPlay(boolean state);

        void onTouchEvent(boolean state);

        void playState(boolean state);

        void updatePlay();
    }

    private final Activity mActivity;
    private final ImageButton mPlayButton, mShareButton, mFullButton;
    private final TextView mWarning;
    private VideoView mPlayer;
    private OnControllerClick mClick;
    private boolean mPlayEnd, mCustomOrientation, mPlay = true, mWaitingForData;

    public final View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A touch only flips the bar between shown and hidden here, whereas Vitamio's
                // controller also hides itself again a few seconds after it is shown.
                setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
                if (mClick != null) mClick.onTouchEvent(getVisibility() == VISIBLE);
            }
            return true;
        }
    };

    /**
     * fromXml is not read here, and the bar always goes into anchor when that is a ViewGroup,
     * whereas Vitamio's MediaController uses fromXml to choose between sitting in the layout and
     * floating in a popup window over the anchor.
     */
    public MediaController(Activity activity, boolean fromXml, View anchor) {
        super(activity);
        mActivity = activity;
        // The bar has no seek bar or time labels, unlike Vitamio's controller, which shows
        // progress and lets the user seek.
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        bar.addView(button(android.R.drawable.ic_menu_revert, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) mClick.OnClick(1);
            }
        }));
        mPlayButton = button(android.R.drawable.ic_media_play, new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        bar.addView(mPlayButton);
        mWarning = new TextView(activity);
        mWarning.setText("当前为非WiFi网络，点击播放继续");
        mWarning.setTextColor(0xffffffff);
        mWarning.setVisibility(INVISIBLE);
        bar.addView(mWarning, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mShareButton = button(android.R.drawable.ic_menu_share, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) mClick.OnClick(7);
            }
        });
        mShareButton.setVisibility(GONE);
        bar.addView(mShareButton);
        mFullButton = button(android.R.drawable.ic_menu_crop, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomOrientation) {
                    if (mClick != null) mClick.OnClick(0);
                } else {
                    boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    mActivity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        bar.addView(mFullButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (anchor instanceof ViewGroup) {
            ((ViewGroup) anchor).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private ImageButton button(int icon, OnClickListener l) {
        ImageButton b = new ImageButton(getContext());
        b.setImageResource(icon);
        b.setBackgroundColor(0);
        b.setOnClickListener(l);
        return b;
    }

    void setMediaPlayer(VideoView player) {
        mPlayer = player;
        onPlayStateChanged();
    }

    void onPlayStateChanged() {
        boolean playing = getPlayState();
        if (playing) mPlayEnd = false;
        mPlayButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (mClick != null) mClick.playState(playing);
    }

    private void togglePlay() {
        if (mPlayer == null) return;
        if (mPlayEnd) {
            mPlayEnd = false;
            if (mClick != null) mClick.OnClick(4);
            return;
        }
        if (mWaitingForData) {
            mWaitingForData = false;
            mWarning.setVisibility(INVISIBLE);
            setPlay(true);
            if (mClick != null) mClick.updatePlay();
            return;
        }
        boolean wasPlaying = mPlayer.isPlaying();
        if (wasPlaying) mPlayer.pause(); else mPlayer.start();
        if (mClick != null) mClick.onTounchStartPlay(wasPlaying);
    }

    public void setOnControllerClick(OnControllerClick click) {
        mClick = click;
    }

    public void setShowShare(boolean show) {
        mShareButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void isPlayEnd(boolean end) {
        mPlayEnd = end;
        if (end) {
            mPlayButton.setImageResource(android.R.drawable.ic_menu_rotate);
            setVisibility(VISIBLE);
        }
    }

    public void setFullScreenIconState(boolean fullScreen) {
        mFullButton.setImageResource(fullScreen ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_crop);
    }

    /** true: the full-screen button asks the code (OnClick(0)) instead of turning the screen itself. */
    public void customRequestedOrientationEvent(boolean custom) {
        mCustomOrientation = custom;
    }

    public boolean getPlayState() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /** Whether playing over mobile data is allowed. */
    public boolean isPlay() {
        return mPlay;
    }

    public void setPlay(boolean play) {
        mPlay = play;
    }

    /** Playback started off WiFi: pause unless allowed, and show the warning with a "continue" play button. */
    public void isNotWifiEvent() {
        if (mPlay || mPlayer == null) return;
        mPlayer.pause();
        mWaitingForData = true;
        mWarning.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }
}
