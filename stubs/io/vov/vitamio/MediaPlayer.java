// Stand-in for Vitamio's MediaPlayer (not served by any registry here): the listener types of the
// player and its playback speed, which widget.VideoView's clock follows. No decoding.
package io.vov.vitamio;

public class MediaPlayer {
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    private float mSpeed = 1f;

    public void setPlaybackSpeed(float speed) {
        mSpeed = speed;
    }

    public float getPlaybackSpeed() {
        return mSpeed;
    }
}
