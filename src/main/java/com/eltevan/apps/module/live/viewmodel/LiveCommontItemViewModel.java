/*
 * Comment row view model that holds only its parent LiveReviewDetailViewModel and binds no data of
 * its own.
 */
package com.eltevan.apps.module.live.viewmodel;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class LiveCommontItemViewModel extends ItemViewModel<LiveReviewDetailViewModel> {

    public LiveCommontItemViewModel(LiveReviewDetailViewModel viewModel) {
        super(viewModel);
    }
}
