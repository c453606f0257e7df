/*
 * Base class for list players that track playback state without decoding any media. Every state
 * change goes through setState, which calls onStateChanged so a subclass can refresh its views.
 * The static methods act on the one current player held by JZVideoPlayerManager and on
 * JZMediaManager's shared flags. startVideo makes the calling player current after resetting the
 * previous one, so only one player shows as playing.
 */
package com.eltevan.apps.zhcs.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 列表视频播放器的状态部分：地址、播放状态、全屏状态。不解码视频，只记录播放 / 暂停 / 完成等状态，
 * 当前播放器和播放位置由 JZVideoPlayerManager、JZMediaManager 记录。
 */
public abstract class JZVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public interface OnVideoCompleteListener {
        void onVideoPlayComplete();
    }

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public int positionInList = -1;
    protected String url;
    protected String title;
    protected OnVideoCompleteListener onVideoCompleteListener;

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, int screen, String title) {
        this.url = url;
        this.currentScreen = screen;
        this.title = title;
        // Resetting through setState also refreshes the subclass views for the new URL.
        setState(CURRENT_STATE_NORMAL);
    }

    public void setState(int state) {
        currentState = state;
        onStateChanged();
    }

    // 状态变化后刷新界面（子类实现）
    protected abstract void onStateChanged();

    public void startVideo(boolean auto) {
        // With a null or empty URL nothing changes, and the previous player stays current.
        if (url == null || url.isEmpty()) {
            return;
        }
        JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
        if (current != null && current != this) {
            // The previously current player is put back to normal so its views stop showing
            // playback.
            current.setState(CURRENT_STATE_NORMAL);
        }
        // The player becomes current before prepare records its URL, which is the pair that
        // isCurrentPlay compares.
        JZVideoPlayerManager.setFirstFloor(this);
        JZMediaManager.instance().prepare(url, positionInList);
        setState(CURRENT_STATE_PLAYING);
    }

    /**
     * A new URL starts playing at once, taking over as current.
     */
    public void changeUrl(String url) {
        this.url = url;
        startVideo(true);
    }

    public void stateAutoComplete() {
        // The shared flag is cleared before the state change and before the listener runs, so both
        // see playback as stopped.
        JZMediaManager.instance().playing = false;
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (onVideoCompleteListener != null) {
            onVideoCompleteListener.onVideoPlayComplete();
        }
    }

    /**
     * Resets and forgets the current player, then clears the shared URL and flag.
     */
    public static void releaseAllVideos() {
        JZVideoPlayerManager.completeAll();
        JZMediaManager.instance().releaseMediaPlayer();
    }

    public static void goOnPlayOnResume() {
        JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
        // Only a paused current player resumes; in any other state nothing happens.
        if (current != null && current.currentState == CURRENT_STATE_PAUSE) {
            JZMediaManager.instance().playing = true;
            current.setState(CURRENT_STATE_PLAYING);
        }
    }

    public static void goOnPlayOnPause() {
        JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
        if (current != null && current.currentState == CURRENT_STATE_PLAYING) {
            JZMediaManager.instance().playing = false;
            current.setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * 全屏时返回键先退出全屏，返回 true；否则返回 false
     */
    public static boolean backPress() {
        JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
        if (current != null && current.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            current.setScreen(SCREEN_LAYOUT_NORMAL);
            return true;
        }
        return false;
    }

    protected void setScreen(int screen) {
        // currentScreen changes even when the context is not an Activity; orientation is requested
        // only for an Activity.
        currentScreen = screen;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(screen == SCREEN_WINDOW_FULLSCREEN
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 重力感应：手机横过来时把正在播放的视频切到全屏，竖回来时退出全屏
     */
    public static class JZAutoFullscreenListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
            if (current == null || current.currentState != CURRENT_STATE_PLAYING) {
                return;
            }
            // With an accelerometer the values are in m/s² per axis, and gravity of about 9.8 lies
            // mostly along x when the phone is held sideways.
            float x = event.values[0], y = event.values[1];
            // Example: x = 9.5 while not fullscreen switches to fullscreen; y = 9.5 while
            // fullscreen switches back. Both checks apply only to a playing current player.
            if (Math.abs(x) > 8 && current.currentScreen != SCREEN_WINDOW_FULLSCREEN) {
                current.setScreen(SCREEN_WINDOW_FULLSCREEN);
            } else if (Math.abs(y) > 8 && current.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                current.setScreen(SCREEN_LAYOUT_NORMAL);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
