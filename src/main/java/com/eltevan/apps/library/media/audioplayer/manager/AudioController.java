package com.eltevan.apps.library.media.audioplayer.manager;

import android.content.Context;
import android.content.Intent;

import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.receiver.AudioBroadcastReceiver;
import com.eltevan.apps.library.media.audioplayer.service.AudioPlayerService;

/**
 * What screens call to drive the audio player. Each call becomes a command for the player
 * service: a broadcast while the service runs, otherwise the intent that starts it.
 */
public enum AudioController {
    INSTANCE;

    /**
     * Plays the message's audio from its play progress. The message becomes the current one at
     * once, so screens that read AudioStateManager right after this call see it.
     */
    public void playMusic(AudioMessage audioMessage, Context context) {
        AudioStateManager.getInstance().setAppClose(false);
        AudioStateManager.getInstance().setCurAudioMessage(audioMessage);
        Intent intent = new Intent(AudioBroadcastReceiver.ACTION_PLAYMUSIC);
        intent.putExtra(AudioBroadcastReceiver.KEY_AUDIO_MESSAGE, audioMessage);
        send(context, intent);
    }

    /**
     * The play button: pauses while playing, resumes while paused, and otherwise plays the current
     * audio again.
     */
    public void play(Context context) {
        int status = AudioStateManager.getInstance().getPlayStatus();
        if (status == AudioStateManager.PLAYING || status == AudioStateManager.LOADING) {
            playPause(context);
        } else {
            resume(context);
        }
    }

    /**
     * Pauses the audio if it is playing or loading.
     */
    public void playPause(Context context) {
        int status = AudioStateManager.getInstance().getPlayStatus();
        if (status == AudioStateManager.PLAYING || status == AudioStateManager.LOADING) {
            send(context, new Intent(AudioBroadcastReceiver.ACTION_PAUSEMUSIC));
        }
    }

    /**
     * Resumes the paused audio; a stopped player plays the current audio of the play list again.
     */
    public void resume(Context context) {
        AudioStateManager state = AudioStateManager.getInstance();
        if (state.getPlayStatus() == AudioStateManager.PAUSE) {
            Intent intent = new Intent(AudioBroadcastReceiver.ACTION_RESUMEMUSIC);
            intent.putExtra(AudioBroadcastReceiver.KEY_AUDIO_MESSAGE, state.getCurAudioMessage());
            send(context, intent);
        } else if (state.getPlayStatus() == AudioStateManager.STOP) {
            AudioInfo info = state.getCurAudioInfo();
            if (info == null) {
                return;
            }
            AudioMessage message = state.getCurAudioMessage();
            if (message == null || message.getAudioInfo() == null
                    || !info.getAudioId().equals(message.getAudioInfo().getAudioId())) {
                message = new AudioMessage();
            }
            message.setAudioInfo(info);
            playMusic(message, context);
        }
    }

    /**
     * Stops playback and closes the player; its service is not started again until something is
     * played.
     */
    public void stop(Context context) {
        AudioStateManager.getInstance().setAppClose(true);
        if (AudioPlayerManager.getAudioPlayerManager(context).getService() != null) {
            context.sendBroadcast(new Intent(AudioBroadcastReceiver.ACTION_STOPMUSIC).setPackage(context.getPackageName()));
        }
    }

    public void playLast(Context context) {
        send(context, new Intent(AudioBroadcastReceiver.ACTION_PREMUSIC));
    }

    public void playNext(Context context) {
        send(context, new Intent(AudioBroadcastReceiver.ACTION_NEXTMUSIC));
    }

    /**
     * @param progress position in seconds
     */
    public void seekTo(Context context, int progress) {
        Intent intent = new Intent(AudioBroadcastReceiver.ACTION_SEEKTOMUSIC);
        intent.putExtra(AudioBroadcastReceiver.KEY_SEEK_PROGRESS, progress);
        send(context, intent);
    }

    private void send(Context context, Intent intent) {
        if (AudioPlayerManager.getAudioPlayerManager(context).getService() != null) {
            intent.setPackage(context.getPackageName());
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(intent);
        } else {
            intent.setClass(context.getApplicationContext(), AudioPlayerService.class);
            context.startService(intent);
        }
    }
}
