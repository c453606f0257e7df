/*
 * Binds one advertisement banner for any BaseViewModel owner. The constructor puts the ad's
 * thumbnail URL into bigCoverOb. A tap logs an AD2 click user event, posts an UploadUserEventJson
 * on RxBus, then opens the in-app web route with the ad's link.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.beans.ServiceMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.service.R;

public class ServiceOrgAd2ViewModel<VM extends BaseViewModel> {

    private VM viewModel;

    /**
     * The placeholder drawable is fixed; only the cover image comes from the bean.
     */
    public ObservableInt bigPlaceHolder = new ObservableInt(R.drawable.placeholder1611);
    public ObservableField<String> bigCoverOb = new ObservableField<>();

    //点击打开广告链接
    public BindingCommand itemClickCommand =
            new BindingCommand<>(
                    new BindingAction() {
                        @Override
                        public void call() {
                            // The timestamp is the current epoch milliseconds as a string. The
                            // extra payload is empty because no content id is attached, unlike the
                            // service items.
                            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_AD2_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), "");
                            RxBus.getDefault().postSticky(new UploadUserEventJson());
                            // The link is read from focusLsBean when the tap happens. Reassigning
                            // the public field changes the target but not the cover that was
                            // already set.
                            ARouter.getInstance().build("/mine/web").withString("url", focusLsBean.getAdverUrl()).navigation();
                        }
                    });

    public ServiceMapBean.AdBean focusLsBean;

    public ServiceOrgAd2ViewModel(VM viewModel, ServiceMapBean.AdBean focusLsBean) {
        this.viewModel = viewModel;
        // The bean must be non-null because its thumbnail is read at once.
        this.focusLsBean = focusLsBean;

        bigCoverOb.set(focusLsBean.getThumUrl());
    }
}
