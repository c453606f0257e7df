/*
 * Item view model for the rights-protection header. It holds the header image URL, set once in the
 * constructor, with a placeholder drawable shown while loading, and one command that opens the
 * mutual-help team page.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.service.R;

public class AskLawHeadItemViewModel extends ItemViewModel<AskLawViewModel> {

    public ObservableField<String> imageUrlOb=new ObservableField<>();
    public ObservableInt imagePlaceHolder=new ObservableInt(R.drawable.placeholder165);

    /**
     * 进入维权互助
     */
    public BindingCommand enterAskLawHelpCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The navigation passes no arguments; the route alone selects the page.
            ARouter.getInstance().build("/service/asklawhelpteam")
                    .navigation();
        }
    });

    public AskLawHeadItemViewModel(@NonNull AskLawViewModel viewModel,String url) {
        super(viewModel);
        imageUrlOb.set(url);
    }
}
