/*
 * Item view model that holds a nested comment list bound to the live_item_commont layout. The
 * constructor fills commontItems with four LiveCommontItemViewModel rows. Each row shares the same
 * parent LiveReviewDetailViewModel and carries no data of its own.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveReviewDetailCommontViewModel extends ItemViewModel<LiveReviewDetailViewModel> {

    public ObservableList<LiveCommontItemViewModel> commontItems = new ObservableArrayList<>();
    public ItemBinding<LiveCommontItemViewModel> commontItemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_commont);

    public LiveReviewDetailCommontViewModel(LiveReviewDetailViewModel viewModel) {
        super(viewModel);
        addCommontItems();
    }

    /**
     * Appends four rows on each call without clearing the list first.
     */
    private void addCommontItems() {
        commontItems.add(new LiveCommontItemViewModel(viewModel));
        commontItems.add(new LiveCommontItemViewModel(viewModel));
        commontItems.add(new LiveCommontItemViewModel(viewModel));
        commontItems.add(new LiveCommontItemViewModel(viewModel));

    }
}
