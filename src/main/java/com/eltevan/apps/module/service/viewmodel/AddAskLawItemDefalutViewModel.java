/*
 * Item view model for the trailing add-image tile in the complaint form's image grid. Tapping the
 * tile fires the parent's addImageEvent with an empty payload, which the screen can observe to
 * start picking images.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class AddAskLawItemDefalutViewModel extends ItemViewModel<AddAskLawViewModel> {

    /**
     * 添加图片按钮
     */
    public BindingCommand addImageCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value carries no data; only the fact that the event fired matters to its
            // observer.
            viewModel.addImageEvent.setValue("");
        }
    });

    public AddAskLawItemDefalutViewModel(@NonNull AddAskLawViewModel viewModel) {
        super(viewModel);
    }
}
