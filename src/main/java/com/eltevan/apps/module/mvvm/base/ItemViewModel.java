package com.eltevan.apps.module.mvvm.base;

import androidx.annotation.NonNull;

/**
 * Base of a list row's view model; it keeps the view model of the screen that owns the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
