/*
 * Wraps ItemViewModel with no state of its own and only passes the parent view model up.
 */
package com.eltevan.apps.module.home.viewmodel;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class SRImagesItemViewModel<VM extends BaseViewModel> extends ItemViewModel {
    public SRImagesItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
