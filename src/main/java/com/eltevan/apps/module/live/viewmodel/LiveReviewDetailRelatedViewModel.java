/*
 * View model for the related-videos block in the review detail list. It holds an observable list
 * of LiveReviewDetailVideoViewModel rows and the ItemBinding that draws each row with the
 * live_item_reviewdetail_video layout.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.LiveReviewVideoBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveReviewDetailRelatedViewModel extends ItemViewModel<LiveReviewDetailViewModel> {
    /**
     * The binding adapter inflates one live_item_reviewdetail_video row per element of items. Each
     * row is bound to the liveItemViewModel variable, so the layout must declare that variable.
     */
    public ItemBinding<LiveReviewDetailVideoViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_reviewdetail_video);
    public ObservableList<LiveReviewDetailVideoViewModel> items = new ObservableArrayList<>();

    public LiveReviewDetailRelatedViewModel(LiveReviewDetailViewModel viewModel) {
        super(viewModel);
        addItems();
    }
    public LiveReviewDetailRelatedViewModel(LiveReviewDetailViewModel viewModel,LiveReviewVideoBean liveReviewVideoBean) {
        super(viewModel);
    }


    private void addItems() {
    }

}
