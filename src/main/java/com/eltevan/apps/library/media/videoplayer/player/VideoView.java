/*
 * start() sends control to startPrepare, which builds a fresh MediaPlayer, reapplies the
 * remembered mute, looping and surface, and calls prepareAsync. mPreparedListener then lands in
 * PLAYING or PAUSED depending on mPlayWhenReady, which start, pause and resume set. Every play
 * state change goes through setPlayState, and every player state change goes through
 * setPlayerState, so the controller and the listeners always see the same sequence. RenderView's
 * Surface may appear before or after the MediaPlayer exists, and whichever comes second attaches
 * it. The OrientationHelper is enabled by a successful prepare and disabled by release.
 */
package com.eltevan.apps.library.media.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.eltevan.apps.library.media.videoplayer.controller.BaseVideoController;
import com.eltevan.apps.library.media.videoplayer.listener.OnVideoViewStateChangeListener;
import com.eltevan.apps.library.media.videoplayer.util.OrientationHelper;
import com.eltevan.apps.library.media.videoplayer.util.PlayerUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the video at a URL through a MediaPlayer onto a TextureView. Its controller (the view
 * drawn over the video) and its OnVideoViewStateChangeListeners are told each play state and
 * player (normal / full screen) state. Full screen moves the player into the activity's window
 * and turns the activity to landscape; turning the device does the same while the video plays.
 */
public class VideoView extends FrameLayout implements OrientationHelper.OnOrientationChangeListener {

    /**
     * isInPlaybackState treats ERROR, IDLE and PREPARING as states where the MediaPlayer is not
     * touched; position, duration and seek work in every other state.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /**
     * These use values apart from the STATE_* codes, but they reach the controller and listeners
     * through separate callbacks.
     */
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /**
     * Fits the whole video into the view.
     */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    /**
     * Fills the view with the video, cutting off what sticks out.
     */
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    public OrientationHelper mOrientationHelper;

    private MediaPlayer mMediaPlayer;
    /**
     * While this is empty, startPrepare returns at once, so start() only sets mPlayWhenReady and
     * the state stays as it was.
     */
    private String mUrl = "";
    /**
     * Written only by setPlayState, so the field and what the controller and listeners were told
     * stay in step.
     */
    private int mCurrentPlayState = STATE_IDLE;
    private int mCurrentPlayerState = PLAYER_NORMAL;
    private boolean mIsFullScreen;
    /**
     * Whether the sensor has reported landscape since full screen was last entered.
     */
    private boolean mTurnedToLandscape;
    /**
     * Kept here as well as applied, so that a MediaPlayer created later in startPrepare gets the
     * same setting.
     */
    private boolean mMute;
    private boolean mLooping;
    /**
     * Whether the video plays once prepared; pausing while it prepares keeps it paused.
     */
    private boolean mPlayWhenReady;
    /**
     * Null until RenderView's texture is available and again after it is destroyed; startPrepare
     * attaches it only when present.
     */
    private Surface mSurface;

    /**
     * Holds the RenderView and the controller; this one view is moved into the decor view for full
     * screen and back again.
     */
    private final FrameLayout mPlayerContainer;
    private final RenderView mRenderView;
    private BaseVideoController mVideoController;
    /**
     * A copy-on-write list lets a listener add or remove listeners while it is being notified
     * without breaking the loop in setPlayState.
     */
    private final List<OnVideoViewStateChangeListener> mStateChangeListeners = new CopyOnWriteArrayList<>();

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRenderView = new RenderView(context);
        mPlayerContainer.addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mOrientationHelper = new OrientationHelper(context.getApplicationContext());
        mOrientationHelper.setOnOrientationChangeListener(this);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getcurrentPlayUrl() {
        return mUrl;
    }

    /**
     * Starts playing: prepares the URL first when nothing is loaded (or the last try failed),
     * otherwise plays on.
     */
    public void start() {
        // Set before branching, so that a prepare started here ends in PLAYING through
        // mPreparedListener.
        mPlayWhenReady = true;
        // After an error, a new MediaPlayer is built from the same URL instead of reusing the
        // failed one.
        if (mMediaPlayer == null || mCurrentPlayState == STATE_ERROR) {
            startPrepare();
        } else if (isInPlaybackState()) {
            // Reached from PREPARED, PAUSED, PLAYBACK_COMPLETED, BUFFERING, BUFFERED or PLAYING,
            // so unlike resume() this replays a finished video. During PREPARING neither branch
            // runs, and the flag alone makes the video play once it is prepared.
            startInPlaybackState();
        }
    }

    public void pause() {
        // Cleared even when nothing is playing, so a pause during PREPARING makes
        // mPreparedListener end in PAUSED.
        mPlayWhenReady = false;
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setKeepScreenOn(false);
            setPlayState(STATE_PAUSED);
        }
    }

    /**
     * Plays on after pause(); a finished video stays finished.
     */
    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying() && mCurrentPlayState != STATE_PLAYBACK_COMPLETED) {
            mPlayWhenReady = true;
            startInPlaybackState();
        } else if (mCurrentPlayState == STATE_PREPARING) {
            // There is no player to start yet, so only the flag is set and mPreparedListener
            // starts playback.
            mPlayWhenReady = true;
        }
    }

    /**
     * Stops and frees the MediaPlayer; the URL stays set, so start() plays it again from the
     * beginning.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulling the player makes the next start() go through startPrepare.
            mMediaPlayer = null;
        }
        mPlayWhenReady = false;
        mOrientationHelper.disable();
        setKeepScreenOn(false);
        // IDLE tells the controller to stop its progress updates and makes isInPlaybackState
        // false.
        setPlayState(STATE_IDLE);
    }

    /**
     * Reports that the video is prepared.
     */
    public void onPrepared() {
        // mPreparedListener calls this first, so listeners see PREPARED and then PLAYING or
        // PAUSED.
        setPlayState(STATE_PREPARED);
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public int getCurrentPlayerState() {
        return mCurrentPlayerState;
    }

    /**
     * Position in milliseconds.
     */
    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Length in milliseconds, 0 while unknown.
     */
    public long getDuration() {
        // MediaPlayer reports -1 when the duration is not available, and that is clamped to 0.
        return isInPlaybackState() ? Math.max(0, mMediaPlayer.getDuration()) : 0;
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) {
            // MediaPlayer takes milliseconds as an int, so the long is narrowed. Outside playback
            // states the seek is dropped.
            mMediaPlayer.seekTo((int) position);
        }
    }

    public void setMute(boolean mute) {
        mMute = mute;
        if (mMediaPlayer != null) {
            // setVolume takes left and right gains from 0 to 1.
            float volume = mute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /**
     * SCREEN_SCALE_DEFAULT or SCREEN_SCALE_CENTER_CROP.
     */
    public void setScreenScaleType(int screenScaleType) {
        // onMeasure reads the type, so a relayout is needed for it to take effect.
        mRenderView.mScaleType = screenScaleType;
        mRenderView.requestLayout();
    }

    /**
     * Puts the controller over the video, in place of the one before; null leaves the video bare.
     */
    public void setVideoController(BaseVideoController videoController) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = videoController;
        if (videoController != null) {
            // A view can have only one parent, so addView below would throw if the controller were
            // still attached elsewhere.
            if (videoController.getParent() != null) {
                ((ViewGroup) videoController.getParent()).removeView(videoController);
            }
            // The controller gets this view before it is shown, so its pause and full screen
            // actions have a player to act on.
            videoController.setMediaPlayer(this);
            mPlayerContainer.addView(videoController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mStateChangeListeners.add(listener);
    }

    public void removeOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mStateChangeListeners.remove(listener);
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * Shows the player over the whole activity window, in landscape.
     */
    public void startFullScreen() {
        Activity activity = getActivity();
        if (mIsFullScreen || activity == null) {
            return;
        }
        mIsFullScreen = true;
        // Cleared so that full screen entered by a button with the device upright is not left at
        // once; the sensor must report landscape first.
        mTurnedToLandscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The container must leave this view before the decor view can take it, because a view has
        // only one parent.
        removeView(mPlayerContainer);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mPlayerContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /**
     * Puts the player back into this view, in portrait.
     */
    public void stopFullScreen() {
        Activity activity = getActivity();
        if (!mIsFullScreen || activity == null) {
            return;
        }
        mIsFullScreen = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    /**
     * Leaves full screen on back; returns whether the back press was used.
     */
    public boolean onBackPressed() {
        if (mIsFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    /**
     * Device turned: landscape while playing goes full screen, upright after landscape leaves it.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        // Readings of 60–120 and 240–300 degrees count as landscape, and 340–359 or 0–20 count as
        // upright; anything else, for example 45 or 200, changes nothing. For example, a reading
        // of 90 while playing in normal mode goes full screen.
        if ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300)) {
            if (!mIsFullScreen && isPlaying()) {
                startFullScreen();
            }
            mTurnedToLandscape = true;
        } else if (orientation >= 340 || orientation <= 20) {
            // Needs a landscape reading since entering, so only turning back upright after
            // landscape leaves full screen.
            if (mIsFullScreen && mTurnedToLandscape) {
                stopFullScreen();
            }
        }
    }

    private void startPrepare() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mMediaPlayer != null) {
            // The old player, for example one left in ERROR, is freed before it is replaced.
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mMediaPlayer.setOnPreparedListener(mPreparedListener);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mMediaPlayer.setOnInfoListener(mInfoListener);
        mMediaPlayer.setOnVideoSizeChangedListener(mVideoSizeChangedListener);
        mMediaPlayer.setLooping(mLooping);
        // Called after mMediaPlayer is assigned, so the new player gets the volume.
        setMute(mMute);
        if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        // PREPARING is set before setDataSource, so a failure here is reported as PREPARING
        // followed by ERROR.
        setPlayState(STATE_PREPARING);
        try {
            mMediaPlayer.setDataSource(mUrl);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure the orientation helper stays off and the screen is not kept on.
            setPlayState(STATE_ERROR);
            return;
        }
        mOrientationHelper.enable();
        setKeepScreenOn(true);
    }

    private void startInPlaybackState() {
        // Callers make sure the player is prepared; this path runs only from a playback state or
        // from mPreparedListener.
        mMediaPlayer.start();
        setKeepScreenOn(true);
        setPlayState(STATE_PLAYING);
    }

    private boolean isInPlaybackState() {
        // mMediaPlayer is checked first, so the state checks never matter while there is no
        // player.
        return mMediaPlayer != null
                && mCurrentPlayState != STATE_ERROR
                && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING;
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            // The controller is told before the listeners; BaseVideoController stops its progress
            // updates on any state except PLAYING.
            mVideoController.setPlayState(playState);
        }
        for (OnVideoViewStateChangeListener listener : mStateChangeListeners) {
            listener.onPlayStateChanged(playState);
        }
    }

    private void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        for (OnVideoViewStateChangeListener listener : mStateChangeListeners) {
            listener.onPlayerStateChanged(playerState);
        }
    }

    private Activity getActivity() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Falls back to the controller's context when this view's own context has no activity in
        // its chain.
        if (activity == null && mVideoController != null) {
            activity = PlayerUtils.scanForActivity(mVideoController.getContext());
        }
        return activity;
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            VideoView.this.onPrepared();
            if (mPlayWhenReady) {
                startInPlaybackState();
            } else {
                // Prepared while paused: the first frame is ready but nothing plays, and the
                // screen may turn off.
                setKeepScreenOn(false);
                setPlayState(STATE_PAUSED);
            }
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            setKeepScreenOn(false);
            // PLAYBACK_COMPLETED still counts as a playback state, so seekTo and start() keep
            // working on the finished video.
            setPlayState(STATE_PLAYBACK_COMPLETED);
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            setKeepScreenOn(false);
            setPlayState(STATE_ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    };

    private final MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // The controller's progress updates stop here, because any state other than
                // PLAYING removes them.
                setPlayState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(STATE_BUFFERED);
                // When buffering ends mid-play, PLAYING is reported again so the controller
                // restarts its progress updates.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    setPlayState(STATE_PLAYING);
                }
            }
            return true;
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener mVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            mRenderView.mVideoWidth = width;
            mRenderView.mVideoHeight = height;
            mRenderView.requestLayout();
        }
    };

    /**
     * The surface the video is drawn on, sized to the video's aspect ratio within (or, for center
     * crop, around) the space it gets.
     */
    private class RenderView extends TextureView implements TextureView.SurfaceTextureListener {

        /**
         * Stay 0 until MediaPlayer reports a size; until then onMeasure takes the whole space it
         * is given.
         */
        int mVideoWidth;
        int mVideoHeight;
        int mScaleType = SCREEN_SCALE_DEFAULT;

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
                // Compares aspect ratios by cross-multiplying in long, which avoids both division
                // and int overflow.
                boolean videoWider = (long) mVideoWidth * height > (long) width * mVideoHeight;
                // For example, a 1920x1080 video in a 1080x1080 space is wider. In default mode
                // the height becomes 1080*1080/1920 = 607. In center crop the width becomes
                // 1080*1920/1080 = 1920, which is larger than the space, and the Gravity.CENTER
                // used when adding the view centers it.
                if (videoWider == (mScaleType == SCREEN_SCALE_CENTER_CROP)) {
                    // keep the height, set the width from the video's ratio
                    width = (int) ((long) height * mVideoWidth / mVideoHeight);
                } else {
                    height = (int) ((long) width * mVideoHeight / mVideoWidth);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // Kept in the field so that a MediaPlayer created later in startPrepare can draw on
            // it.
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (mMediaPlayer != null) {
                // The player is detached before the surface is released, so it stops drawing on it
                // first.
                mMediaPlayer.setSurface(null);
            }
            mSurface.release();
            mSurface = null;
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }
}
