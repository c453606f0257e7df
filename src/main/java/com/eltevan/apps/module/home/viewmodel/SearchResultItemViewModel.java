/*
 * Holds a parent view model and, from the two-argument constructor, a MediaItemBean for one search
 * result row; the one-argument constructor leaves bean null.
 */
package com.eltevan.apps.module.home.viewmodel;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.res.beans.MediaItemBean;

public class SearchResultItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    private MediaItemBean bean;

    public SearchResultItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public SearchResultItemViewModel(VM viewModel, MediaItemBean bean) {
        this.viewModel = viewModel;
        this.bean = bean;
    }
}
