/*
 * Backs the trailing add-image tile in the report form's image list; tapping it emits
 * addImageEvent on the parent AddExposeViewModel so the view can open image selection.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class AddExposeItemDefalutViewModel extends ItemViewModel<AddExposeViewModel> {

    public BindingCommand addImageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty string carries no data; observers act on the emission itself.
            viewModel.addImageEvent.setValue("");
        }
    });

    public AddExposeItemDefalutViewModel(@NonNull AddExposeViewModel viewModel) {
        super(viewModel);
    }

}
