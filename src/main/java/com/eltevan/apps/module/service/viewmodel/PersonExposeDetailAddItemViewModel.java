package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

/**
 * Last row of a case's detail: a button that opens the new legal-help request form.
 */
public class PersonExposeDetailAddItemViewModel extends ItemViewModel<PersonExposeDetailViewModel> {

    /**
     * 我也要维权
     */
    public BindingCommand goAddAskLawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a token the user is sent to login instead of the form.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                ARouter.getInstance().build("/service/addasklaw").navigation();
            }
        }
    });

    public PersonExposeDetailAddItemViewModel(@NonNull PersonExposeDetailViewModel viewModel) {
        super(viewModel);
    }
}
