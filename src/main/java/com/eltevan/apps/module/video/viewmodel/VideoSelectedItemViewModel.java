/*
 * Item view model for one video type entry: it shows the bean's dictionary name and, on click,
 * opens the video select route.
 */
package com.eltevan.apps.module.video.viewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;

public class VideoSelectedItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    public VideoSelectedItemViewModel(VM vm, VideoSelectTypeBean data){
        viewModel=vm;
        videoTypeOb.set(data.getDictName());
    }
    /**
     * Although it is declared after the constructor, this initializer runs before the constructor
     * body, so the constructor's set with getDictName replaces the default text.
     */
    public ObservableField<String> videoTypeOb=new ObservableField<>("古装");
    public BindingCommand itemClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item's data is not passed along, so every item opens the same route with no
            // extras.
            ARouter.getInstance().build("/video/videoselect").navigation();
        }
    });
}
