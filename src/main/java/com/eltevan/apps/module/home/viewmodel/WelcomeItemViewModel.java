/*
 * Holds the drawable resource id of one welcome pager page for the item layout.
 */
package com.eltevan.apps.module.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class WelcomeItemViewModel extends ItemViewModel<WelcomeViewModel> {
    public ObservableInt imgSrcResOb = new ObservableInt();

    public WelcomeItemViewModel(@NonNull WelcomeViewModel viewModel , int imgRes) {
        super(viewModel);
        imgSrcResOb.set(imgRes);
    }
}
