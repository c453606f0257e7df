package com.eltevan.apps.library.media.audioplayer.beans;

import java.io.Serializable;

/**
 * One playable audio item: a radio station or a programme episode. It comes from the server as
 * JSON (audio lists) and is passed between screens as a Serializable extra ("audio").
 * audioTime is the length in whole seconds, as a string.
 */
public class AudioInfo implements Serializable {

    private String audioId;
    private String audioUrl;
    private String audioName;
    private String audioTime;
    private String audioBrief;
    private String announcer;
    private String videoUrl;
    private int playCount;
    private String issueTime;
    private String shareH5;
    private String shareTitle;
    private String shareImg;
    private String shareText;

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public String getAudioBrief() {
        return audioBrief;
    }

    public String getAnnouncer() {
        return announcer;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getShareH5() {
        return shareH5;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareText() {
        return shareText;
    }
}
