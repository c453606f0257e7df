// Stand-in for Vitamio's VideoView (not served by any registry here): takes the path/URI it is
// given, reports it prepared (and fully buffered) on the main thread (a missing local file: error 1), and keeps play / pause / seek
// state with the position from the clock. No decoding, so the duration is unknown (0) and no
// completion comes.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends SurfaceView {
    private final MediaPlayer mPlayer = new MediaPlayer();
    private Uri mUri;
    private boolean mPrepared, mPlaying, mStartWhenPrepared;
    private long mPosition, mStartedAt;
    private MediaPlayer.OnPreparedListener mOnPrepared;
    private MediaPlayer.OnErrorListener mOnError;
    private MediaPlayer.OnBufferingUpdateListener mOnBuffering;
    private MediaController mController;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(final Uri uri) {
        mUri = uri;
        mPrepared = mPlaying = false;
        mPosition = 0;
        post(new Runnable() {
            @Override
            public void run() {
                if (mUri != uri) return;
                String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : null;
                if (path != null && !new java.io.File(path).exists()) {
                    if (mOnError != null) mOnError.onError(mPlayer, 1, 0);
                    return;
                }
                mPrepared = true;
                if (mOnPrepared != null) mOnPrepared.onPrepared(mPlayer);
                if (mOnBuffering != null) mOnBuffering.onBufferingUpdate(mPlayer, 100);
                if (mStartWhenPrepared) start();
            }
        });
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        mOnPrepared = l;
    }

    /** Without a duration no end is reached, so completion never comes. */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        mOnError = l;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
        mOnBuffering = l;
    }

    public void setMediaController(MediaController controller) {
        mController = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    /** Buffer size in KB; nothing is buffered here. */
    public void setBufferSize(int bufSize) {
    }

    /** Scaling of the picture; there is no picture here, so nothing to lay out. */
    public void setVideoLayout(int layout, float aspectRatio) {
    }

    public void start() {
        if (mUri == null) return;
        if (!mPrepared) {
            mStartWhenPrepared = true;
            return;
        }
        mStartWhenPrepared = false;
        if (mPlaying) return;
        mStartedAt = SystemClock.elapsedRealtime();
        mPlaying = true;
        if (mController != null) mController.onPlayStateChanged();
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (!mPlaying) return;
        mPosition = getCurrentPosition();
        mPlaying = false;
        if (mController != null) mController.onPlayStateChanged();
    }

    public void resume() {
        start();
    }

    public void seekTo(long msec) {
        mPosition = Math.max(0, msec);
        mStartedAt = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        if (!mPlaying) return mPosition;
        return mPosition + (long) ((SystemClock.elapsedRealtime() - mStartedAt) * mPlayer.getPlaybackSpeed());
    }

    public long getDuration() {
        return 0;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void stopPlayback() {
        mUri = null;
        mPrepared = mPlaying = mStartWhenPrepared = false;
        mPosition = 0;
        if (mController != null) mController.onPlayStateChanged();
    }
}
