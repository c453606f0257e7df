/*
 * Holds one label for a video-type item: the constructor's isSelect string replaces the initial
 * value in videoTypeOb, and the parent view model is kept for subclasses.
 */
package com.eltevan.apps.module.video.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;

public class VideoTypeItemViewModel<VM extends BaseViewModel>{
    protected VM viewModel;
    public ObservableField<String> videoTypeOb = new ObservableField<>("古装");

    public VideoTypeItemViewModel(@NonNull VM viewModel,String isSelect) {
        super();
        this.viewModel = viewModel;
        videoTypeOb.set(isSelect);
    }
}
