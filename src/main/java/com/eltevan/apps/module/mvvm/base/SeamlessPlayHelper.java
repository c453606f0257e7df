package com.eltevan.apps.module.mvvm.base;

import android.app.Application;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;

/**
 * Holds the one VideoView that list rows and detail screens pass between them, so a video keeps
 * playing when the user opens its detail page. init() must run once (in the Application) before
 * getInstance().
 */
public class SeamlessPlayHelper {
    private static SeamlessPlayHelper instance;
    private final VideoView mVideoView;

    private SeamlessPlayHelper(Application application) {
        mVideoView = new VideoView(application);
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new SeamlessPlayHelper(application);
        }
    }

    public static SeamlessPlayHelper getInstance() {
        return instance;
    }

    public VideoView getVideoView() {
        return mVideoView;
    }
}
