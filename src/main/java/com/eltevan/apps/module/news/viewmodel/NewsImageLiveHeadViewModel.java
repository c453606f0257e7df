/*
 * Holds the header row of the image-live list: the constructor puts the given URL into
 * imgBgObservable for the background image, and imgPlaceHolder names the white placeholder
 * drawable for the layout.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.ImageLiveItemBean;

public class NewsImageLiveHeadViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    public ObservableField<String> imgBgObservable = new ObservableField<>();
    public ObservableInt imgPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    private ImageLiveItemBean imageLiveItemBean;

    public NewsImageLiveHeadViewModel(VM viewModel, String url) {
        this.viewModel = viewModel;
        imgBgObservable.set(url);
    }

}
