/*
 * Item view model that adds nothing beyond passing its parent VideoSeriesDetailViewModel to
 * ItemViewModel.
 */
package com.eltevan.apps.module.video.viewmodel;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

/**
 * 说明评论回复的
 */
public class VideoSeriesDetailCommontViewModel extends ItemViewModel<VideoSeriesDetailViewModel> {

    public VideoSeriesDetailCommontViewModel(VideoSeriesDetailViewModel viewModel) {
        super(viewModel);
    }
}
