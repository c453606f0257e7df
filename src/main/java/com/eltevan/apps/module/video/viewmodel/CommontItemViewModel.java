/*
 * Holds the owning view model for a comment row. It has no observable state or commands of its
 * own.
 */
package com.eltevan.apps.module.video.viewmodel;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;

public class CommontItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public CommontItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
