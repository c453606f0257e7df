package com.eltevan.apps.library.media.audioplayer.beans;

import java.io.Serializable;

/**
 * What the player is asked to play, and how far it has got: the audio item plus the play position
 * in seconds. Sent as the "com.zlm.hp.am.key" extra of the play broadcasts.
 */
public class AudioMessage implements Serializable {

    private AudioInfo audioInfo;
    /**
     * Play position in seconds.
     */
    private long playProgress;

    public AudioInfo getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(AudioInfo audioInfo) {
        this.audioInfo = audioInfo;
    }

    public long getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(long playProgress) {
        this.playProgress = playProgress;
    }
}
