/*
 * Item view model for one picked image in the complaint form's grid. It holds the image's Uri for
 * the layout to show, and its delete command asks the parent form to drop that Uri from both the
 * Uri list and the grid.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class AddAskLawItemImageViewModel extends ItemViewModel<AddAskLawViewModel> {

    public ObservableField<Uri> imageUri;

    public BindingCommand deleteCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent finds the entry by Uri equality, so this item's Uri is what selects both
            // the list entry and the grid position that are removed.
            viewModel.removeImageDatas(imageUri.get());
        }
    });

    public AddAskLawItemImageViewModel(@NonNull AddAskLawViewModel viewModel,Uri uri) {
        super(viewModel);
        imageUri=new ObservableField<>();
        imageUri.set(uri);
    }
}
