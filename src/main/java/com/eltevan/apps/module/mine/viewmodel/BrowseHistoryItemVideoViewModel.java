/*
 * Item view model for a video entry in the browse history list; it only ties the item to its
 * parent MyBrowseHistoryViewModel.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class BrowseHistoryItemVideoViewModel extends ItemViewModel<MyBrowseHistoryViewModel> {
    public BrowseHistoryItemVideoViewModel(@NonNull MyBrowseHistoryViewModel viewModel) {
        super(viewModel);
    }
}
