/*
 * Holds one video type label as a bindable string; the constructor replaces the default with the
 * given type right away.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;

public class NewsVideoTypeItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;
    public ObservableField<String> videoTypeOb = new ObservableField<>("古装");

    public NewsVideoTypeItemViewModel(VM model, String videoType) {
        this.viewModel = model;
        videoTypeOb.set(videoType);
    }
}
