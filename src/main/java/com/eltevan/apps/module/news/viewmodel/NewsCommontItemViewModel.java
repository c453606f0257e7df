/*
 * Stores the parent view model given at construction in a protected field for subclasses to use.
 */
package com.eltevan.apps.module.news.viewmodel;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;

public class NewsCommontItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;


    public NewsCommontItemViewModel(VM viewModel) {
        this.viewModel = viewModel;

    }
}
