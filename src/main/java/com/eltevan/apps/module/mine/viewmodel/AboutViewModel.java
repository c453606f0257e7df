/*
 * Supplies the about screen. The constructor fills versionOb once with a label plus the app's
 * version name from SystemUtil, so a version name of "1.2.0" gives "版本信息：v1.2.0", and backCommand
 * closes the screen through finish().
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.BaseModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.SystemUtil;
import com.eltevan.apps.module.mvvm.utils.Utils;

public class AboutViewModel extends BaseViewModel {


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableField<String> versionOb;

    public AboutViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
        // Set once at construction, and nothing here changes the text afterwards.
        versionOb = new ObservableField<>();
        versionOb.set("版本信息：v" + SystemUtil.getVersionName(Utils.getContext()));
    }
}
