/*
 * Backs one picked-image tile in the report form's list, holding its Uri for display and asking
 * the parent view model to delete it.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class AddExposeItemImageViewModel extends ItemViewModel<AddExposeViewModel> {

    public ObservableField<Uri> imageUri;

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent finds the image by equals on this Uri and removes both the image and the
            // tile at the same index, so the Uri held here must stay the one passed in.
            viewModel.removeImageDatas(imageUri.get());
        }
    });

    public AddExposeItemImageViewModel(@NonNull AddExposeViewModel viewModel, Uri uri) {
        super(viewModel);
        imageUri = new ObservableField<>();
        imageUri.set(uri);
    }

}
