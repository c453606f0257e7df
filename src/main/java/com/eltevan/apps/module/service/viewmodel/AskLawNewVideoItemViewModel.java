/*
 * Row view model that holds only its parent AskLawViewModel reference, with no fields or commands
 * of its own.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class AskLawNewVideoItemViewModel extends ItemViewModel<AskLawViewModel> {

    public AskLawNewVideoItemViewModel(@NonNull AskLawViewModel viewModel) {
        super(viewModel);
    }
}
