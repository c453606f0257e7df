package com.eltevan.apps.library.media.audioplayer.manager;

import android.content.Context;
import android.content.Intent;

import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.receiver.AudioBroadcastReceiver;
import com.eltevan.apps.library.media.audioplayer.service.AudioPlayerService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the audio player for screens: it starts the player service (initCore), gives
 * access to it while it runs (getService) and passes what the player does on to the registered
 * AudioPlayerListeners, on the main thread.
 */
public class AudioPlayerManager {

    private static AudioPlayerManager sAudioPlayerManager;

    private final Context mContext;
    private final List<AudioPlayerListener> mAudioListeners = new CopyOnWriteArrayList<>();
    private AudioPlayerService mService;

    private AudioPlayerManager(Context context) {
        mContext = context.getApplicationContext();
        // Pages ask for a refresh with the init broadcast; the service sends it when it loads a
        // new item.
        AudioBroadcastReceiver receiver = new AudioBroadcastReceiver(mContext);
        receiver.setAudioReceiverListener(new AudioBroadcastReceiver.AudioReceiverListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (AudioBroadcastReceiver.ACTION_INITMUSIC.equals(intent.getAction())) {
                    for (AudioPlayerListener listener : mAudioListeners) {
                        listener.onInitAudio();
                    }
                }
            }
        });
        receiver.registerReceiver(mContext);
    }

    public static synchronized AudioPlayerManager getAudioPlayerManager(Context context) {
        // one manager per Application instance (a test run makes a new Application per test)
        if (sAudioPlayerManager == null || sAudioPlayerManager.mContext != context.getApplicationContext()) {
            sAudioPlayerManager = new AudioPlayerManager(context);
        }
        return sAudioPlayerManager;
    }

    /**
     * Starts the player service.
     */
    public void initCore() {
        mContext.startService(new Intent(mContext, AudioPlayerService.class));
    }

    /**
     * The running player service, or null while it is not running.
     */
    public AudioPlayerService getService() {
        return mService;
    }

    /**
     * Called by the service when it is created and (with null) when it is destroyed.
     */
    public void setService(AudioPlayerService service) {
        mService = service;
    }

    public void addAudioListener(AudioPlayerListener listener) {
        if (!mAudioListeners.contains(listener)) {
            mAudioListeners.add(listener);
        }
    }

    public void removeAudioListener(AudioPlayerListener listener) {
        mAudioListeners.remove(listener);
    }

    // Called by the service as playback goes on.

    public void notifyPrepared(int duration, long position) {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onPrepared(duration, position);
        }
    }

    public void notifyStart(AudioMessage audioMessage) {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onStart(audioMessage);
        }
    }

    public void notifyPause() {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onPause();
        }
    }

    public void notifyResume() {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onResume();
        }
    }

    public void notifyPlaying(long position) {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onPlaying(position);
        }
    }

    public void notifySeekComplete(int position, long duration) {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onSeekComplete(position, duration);
        }
    }

    public void notifyCompletion() {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onCompletion();
        }
    }

    public void notifyError() {
        for (AudioPlayerListener listener : mAudioListeners) {
            listener.onError();
        }
    }

    /**
     * Positions and lengths are in seconds.
     */
    public interface AudioPlayerListener {
        /**
         * The current audio changed or a page asked for a refresh; read it from AudioStateManager.
         */
        void onInitAudio();

        /**
         * A new audio started playing.
         */
        void onStart(AudioMessage audioMessage);

        void onPrepared(int duration, long position);

        void onCompletion();

        void onPause();

        void onResume();

        void onError();

        void onSeekComplete(int position, long duration);

        /**
         * Sent about once a second while playing.
         */
        void onPlaying(long position);
    }
}
