/*
 * Item view model for a news entry in the browse history list; it only ties the item to its parent
 * MyBrowseHistoryViewModel.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class BrowseHistoryItemNewsViewModel extends ItemViewModel<MyBrowseHistoryViewModel> {
    public BrowseHistoryItemNewsViewModel(@NonNull MyBrowseHistoryViewModel viewModel) {
        super(viewModel);
    }
}
