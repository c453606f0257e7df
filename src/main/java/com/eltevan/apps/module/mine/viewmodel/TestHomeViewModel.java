/*
 * View model for a test screen: the back command closes the screen, each text change in the search
 * box is copied into webUrl, and the search key opens the "/mine/web" route with that text as the
 * "url" extra, or shows a short toast when nothing was typed. A separate command opens the
 * "/mine/testupload" route.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;

public class TestHomeViewModel extends BaseViewModel {
    public TestHomeViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    public BindingCommand backCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Holds the latest search box text; it starts null and is read only when the search action
     * fires.
     */
    public ObservableField<String> webUrl = new ObservableField<>();

    public BindingCommand<String> edtSearchChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String charSequence) {
            webUrl.set(charSequence);
        }
    });

    public BindingCommand<Integer> searchActionListener = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer action) {
            // UNSPECIFIED is accepted alongside SEARCH, so keyboards that report no specific
            // action still submit; any other action is ignored.
            if (action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_SEARCH) {
                // isEmpty covers both null, before any typing, and an empty string.
                if (TextUtils.isEmpty(webUrl.get())) {
                    ToastUtils.showShort("输入网址");
                    return;
                }
                ARouter.getInstance().build("/mine/web")
                        .withString("url", webUrl.get())
                        .navigation();
            }
        }
    });


    /**
     * 跳转图片
     */
    public BindingCommand uploadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/testupload").navigation()
            ;
        }
    });
}
