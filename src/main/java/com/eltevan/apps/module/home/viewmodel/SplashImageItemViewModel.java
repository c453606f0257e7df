/*
 * Holds the 1080-pixel Android image URL of one splash ImageListBean so a pager page can bind to
 * it.
 */
package com.eltevan.apps.module.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.SplashMediaBean;

public class SplashImageItemViewModel extends ItemViewModel<SplashViewModel> {

    public ObservableField<String> imgUrl= new ObservableField<>();
    public SplashImageItemViewModel(@NonNull SplashViewModel viewModel, SplashMediaBean.ImageListBean imageListBean) {
        super(viewModel);
        imgUrl.set(imageListBean.getAndroidUrl1080());
    }
}
