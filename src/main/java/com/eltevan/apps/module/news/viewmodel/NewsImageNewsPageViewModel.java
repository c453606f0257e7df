/*
 * Backs one page of a multi-picture news gallery and holds that page's image URL and source bean.
 * Tapping the page flips a flag stored in SPUtils under newsimagedetailhide and posts the new
 * value as a NewsImageDetailHide event on RxBus. All pages read and write this one stored flag, so
 * a tap on any page changes the state that the next tap, on any page, will toggle.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.MutiPicNewsInfo;
import com.eltevan.apps.module.res.subscriptions.NewsImageDetailHide;

public class NewsImageNewsPageViewModel extends ItemViewModel<NewsImageNewsViewModel> {

    public ObservableField<String> imageSrcObservable = new ObservableField<>();
    public BindingCommand rootClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An unset flag reads as false, so the first tap posts true. The event is posted
            // before the new value is saved.
            if (SPUtils.getInstance().getBoolean("newsimagedetailhide", false)) {
                RxBus.getDefault().post(new NewsImageDetailHide(false));
                SPUtils.getInstance().put("newsimagedetailhide", false);
            } else {
                RxBus.getDefault().post(new NewsImageDetailHide(true));
                SPUtils.getInstance().put("newsimagedetailhide", true);
            }

        }
    });


    public MutiPicNewsInfo.MutiPicDataBean bean;


    public NewsImageNewsPageViewModel(NewsImageNewsViewModel viewModel, String imageUrl, MutiPicNewsInfo.MutiPicDataBean bean) {
        super(viewModel);
        this.bean = bean;
        imageSrcObservable.set(imageUrl);
    }

}
