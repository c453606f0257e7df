/*
 * Full-screen activity that builds its view model from the shared video factory. Each
 * update-selected-video event makes the view model refresh its results, and the event's string
 * payload is not read.
 */
package com.eltevan.apps.module.video.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.config.VideoViewModelFactory;
import com.eltevan.apps.module.video.databinding.VideoActivityVideoselectedBinding;
import com.eltevan.apps.module.video.viewmodel.VideoSelectedViewModel;

@Route(path = "/video/videoselect")
public class VideoSelectedActivity extends BaseActivity<VideoActivityVideoselectedBinding, VideoSelectedViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.video_activity_videoselected;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Requests full-screen mode with true and does not call the base initParam.
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public VideoSelectedViewModel initViewModel() {
        VideoViewModelFactory instance = VideoViewModelFactory.getInstance(getApplication());
        VideoSelectedViewModel videoSelectedViewModel = ViewModelProviders.of(this,instance).get(VideoSelectedViewModel.class);
        return videoSelectedViewModel;
    }

    @Override
    public void initViewObservable() {
        // The refresh time passed with the event is ignored, and every change triggers a refresh.
        viewModel.getUC().getUpdateSelectedVideoEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String refreshTime) {
                viewModel.refreshVideoResult();
            }
        });
    }
}
