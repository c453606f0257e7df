/*
 * Station entry item for the browse history list; unlike its siblings, it uses the raw
 * ItemViewModel type and accepts any BaseViewModel as parent.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class BrowseHistoryItemStationViewModel extends ItemViewModel {
    public BrowseHistoryItemStationViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
