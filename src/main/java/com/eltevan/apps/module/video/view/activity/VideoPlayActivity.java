/*
 * Full-screen player screen. It reads a video address from the "videourl" intent extra into the
 * layout's player view, starts playback unmuted and ties the player to the activity lifecycle.
 * initParam switches to full screen before the base class continues. initData wires the back
 * button and controller, then starts the video and calls the shared audio controller. onPause,
 * onResume and onDestroy pause, resume and release the player, and the back key is offered to the
 * player first.
 */
package com.eltevan.apps.module.video.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.controller.StandardVideoController;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.databinding.VideoActivityPlayBinding;
import com.eltevan.apps.module.video.viewmodel.VideoPlayViewModel;

/**
 * Plain full-screen player for one video address, given in the "videourl" extra (attachments of
 * photo-live and legal-help posts, a radio programme's video).
 */
@Route(path = "/video/player")
public class VideoPlayActivity extends BaseActivity<VideoActivityPlayBinding, VideoPlayViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must contain the imgBack and videoPlayer views used in initData.
        return R.layout.video_activity_play;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the layout variable that the base class fills with the view model.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Full screen is requested before the base initParam runs.
        ScreenUtils.fullScreen(this, false);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The back image closes the screen directly, bypassing the player's own back handling in
        // onBackPressed.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The controller is attached before the address is set and playback starts.
        binding.videoPlayer.setVideoController(new StandardVideoController(this));
        // Without the extra, getStringExtra gives null as the address.
        binding.videoPlayer.setUrl(getIntent().getStringExtra("videourl"));
        binding.videoPlayer.setMute(false);
        binding.videoPlayer.start();
        // The radio stops while a video plays, as on the other video screens.
        AudioController.INSTANCE.playPause(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused whenever the screen leaves the foreground; onResume continues from the same
        // point.
        binding.videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released last, so the player must not be used after this.
        binding.videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the key itself the screen stays open; only on false does the
        // default back behaviour, finishing the activity, run.
        if (!binding.videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
