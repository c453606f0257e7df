/*
 * Plays the video whose path or address comes in the intent and shows standard playback controls.
 * Playback starts at once, pauses in onPause and is stopped and released in onDestroy.
 */
package com.eltevan.apps.zhcs.baoliao.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.MediaController;
import android.widget.VideoView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 视频预览：播放 extra "videopath"（本地路径或网址），标题取 "title"。
 */
public class VideoPreviewActivity extends ActBase {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_video_preview, null, false));
        String title = getIntent().getStringExtra("title");
        // A missing title extra falls back to the default title, and a missing showRight extra
        // reads as false.
        initTitle(false, getIntent().getBooleanExtra("showRight", false), title == null ? "视频预览" : title, this, "", 0);
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("videopath"));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback does not resume by itself when the screen returns; the user restarts it from
        // the controls.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the player so it does not outlive the screen.
        videoView.stopPlayback();
    }
}
