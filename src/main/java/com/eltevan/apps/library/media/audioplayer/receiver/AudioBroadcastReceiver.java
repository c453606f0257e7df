package com.eltevan.apps.library.media.audioplayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Receives what the player reports (the state broadcasts below) and hands each one to its
 * listener. The command actions, which the player service receives, are named here too, so the
 * whole broadcast protocol of the audio player is in one place.
 */
public class AudioBroadcastReceiver extends BroadcastReceiver {

    /**
     * Extra holding the AudioMessage of a play, resume or init broadcast.
     */
    public static final String KEY_AUDIO_MESSAGE = "com.zlm.hp.am.key";
    /**
     * Extra holding the seek position in seconds.
     */
    public static final String KEY_SEEK_PROGRESS = "com.zlm.hp.seek.key";
    /**
     * Extra holding the length of the prepared audio in seconds.
     */
    public static final String KEY_DURATION = "com.zlm.hp.duration.key";

    // commands, handled by AudioPlayerService
    public static final String ACTION_PLAYMUSIC = "com.com.lbs.apps.play.music";
    public static final String ACTION_RESUMEMUSIC = "com.com.lbs.apps.resume.music";
    public static final String ACTION_PAUSEMUSIC = "com.com.lbs.apps.pause.music";
    public static final String ACTION_NEXTMUSIC = "com.com.lbs.apps.next.music";
    public static final String ACTION_PREMUSIC = "com.com.lbs.apps.pre.music";
    public static final String ACTION_SEEKTOMUSIC = "com.com.lbs.apps.seekto.music";
    public static final String ACTION_STOPMUSIC = "com.com.lbs.apps.stop.music";

    // states, reported by AudioPlayerService (init is also sent by pages that need a refresh)
    public static final String ACTION_NULLMUSIC = "com.com.lbs.apps.null.music";
    public static final String ACTION_INITMUSIC = "com.com.lbs.apps.init.music";
    public static final String ACTION_SERVICE_PLAYMUSIC = "com.com.lbs.apps.service.play.music";
    public static final String ACTION_SERVICE_RESUMEMUSIC = "com.com.lbs.apps.service.resume.music";
    public static final String ACTION_SERVICE_PAUSEMUSIC = "com.com.lbs.apps.service.pause.music";
    public static final String ACTION_SERVICE_SEEKTOMUSIC = "com.com.lbs.apps.service.seekto.music";

    private AudioReceiverListener mAudioReceiverListener;
    private IntentFilter mIntentFilter;

    public AudioBroadcastReceiver(Context context) {
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ACTION_NULLMUSIC);
        mIntentFilter.addAction(ACTION_INITMUSIC);
        mIntentFilter.addAction(ACTION_SERVICE_PLAYMUSIC);
        mIntentFilter.addAction(ACTION_SERVICE_RESUMEMUSIC);
        mIntentFilter.addAction(ACTION_SERVICE_PAUSEMUSIC);
        mIntentFilter.addAction(ACTION_SERVICE_SEEKTOMUSIC);
    }

    public void registerReceiver(Context context) {
        register(context, this, mIntentFilter);
    }

    public void setAudioReceiverListener(AudioReceiverListener audioReceiverListener) {
        mAudioReceiverListener = audioReceiverListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mAudioReceiverListener != null) {
            mAudioReceiverListener.onReceive(context, intent);
        }
    }

    /**
     * Registers a receiver for the app's own broadcasts (sent by the app itself or by its
     * notification's pending intents).
     */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public interface AudioReceiverListener {
        void onReceive(Context context, Intent intent);
    }
}
