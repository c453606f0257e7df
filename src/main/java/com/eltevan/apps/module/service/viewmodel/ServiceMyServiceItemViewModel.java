/*
 * Backs one entry in the "my services" grid for any BaseViewModel owner. The constructor copies
 * the name and thumbnail. A tap logs a service-click event with the id as JSON and posts an upload
 * request on RxBus, then takes exactly one action. A bean whose paramType is "1" is itself posted
 * sticky on RxBus and nothing more happens. A bean with children opens the nested service list.
 * Otherwise, when the skip URL is non-empty, id "25" opens the ask-law screen and any other id
 * opens the in-app web route.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.text.TextUtils;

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
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.service.R;

public class ServiceMyServiceItemViewModel<VM extends BaseViewModel> {

    private VM viewModel;

    public ObservableField<String> serviceIconOb = new ObservableField<>();
    public ObservableInt serviceIconPlaceHolder = new ObservableInt(R.drawable.ic_launcher);//默认占位图片
    public ObservableField<String> serviceNameOb = new ObservableField<>("未知");

    //服务命令绑定
    public BindingCommand serviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            if (serviceBean != null && !TextUtils.isEmpty(serviceBean.getServId())) {
                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(serviceBean.getServId());
                String gsonString = GsonUtil.GsonString(extendNormalBean);

                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_SERVICE_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), gsonString);
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }

            // TextUtils.equals accepts null, so a missing paramType just fails this test. The
            // early return skips all routing and leaves the bean to whatever handles it on RxBus.
            if (serviceBean!=null && TextUtils.equals("1", serviceBean.getParamType())) {
                RxBus.getDefault().postSticky(serviceBean);
                return;
            }

            //有子服务时跳转到服务列表，否则跳转到问法或网页
            if (serviceBean != null && serviceBean.getChildren() != null && serviceBean.getChildren().size() > 0) {
                ARouter.getInstance().build("/service/servicelist").withString("title", serviceBean.getServName()).withSerializable("servicelist", serviceBean.getChildren()).navigation();
            } else {
                // A null or empty skip URL ends the tap with no navigation, even for id "25",
                // because this test runs before the id check.
                if (TextUtils.isEmpty(serviceBean.getSkipUrl())) return;

                // Matching is by service id, so renaming the service does not change the route.
                if (TextUtils.equals(serviceBean.getServId(), "25")) {
                    ARouter.getInstance().build("/service/asklaw").navigation();
                } else {
                    ARouter.getInstance().build("/mine/web").withString("url", serviceBean.getSkipUrl()).withBoolean("key_service", true).withSerializable("key_service_bean", serviceBean).navigation();

                }
            }
        }
    });

    private ServiceBean serviceBean;

    public ServiceMyServiceItemViewModel(VM viewModel, ServiceBean serviceBean) {
        this.viewModel = viewModel;
        // The bean must be non-null because its name and thumbnail are read right here.
        this.serviceBean = serviceBean;

        serviceNameOb.set(serviceBean.getServName());
        serviceIconOb.set(serviceBean.getThumUrl());
    }

}
