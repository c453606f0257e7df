/*
 * Backs one entry in a welfare grid, with the same click flow as the my-service item. It logs a
 * click event and posts an upload request, and a bean with paramType "1" is posted on RxBus with
 * an early return. A bean with children opens the service list. Id "25" opens the ask-law screen,
 * and any other bean opens the in-app web route. The constructor fills the name and icon fields
 * once.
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

public class ServiceMyWelfareItemViewModel<VM extends BaseViewModel> {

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

            // With paramType "1" no navigation happens at all; only the bean itself is posted
            // sticky.
            if (serviceBean!=null && TextUtils.equals("1", serviceBean.getParamType())) {
                RxBus.getDefault().postSticky(serviceBean);
                return;
            }

            //有子服务时跳转到服务列表，否则跳转到问法或网页
            if (serviceBean != null && serviceBean.getChildren() != null && serviceBean.getChildren().size() > 0) {
                ARouter.getInstance().build("/service/servicelist").withString("title", serviceBean.getServName()).withSerializable("servicelist", serviceBean.getChildren()).navigation();
            } else if (TextUtils.equals(serviceBean.getServId(), "25")) {
                ARouter.getInstance().build("/service/asklaw").navigation();
            } else {
                // The bean is passed as a Serializable extra next to the URL, with key_service set
                // to true.
                ARouter.getInstance().build("/mine/web").withString("url", serviceBean.getSkipUrl()).withBoolean("key_service", true).withSerializable("key_service_bean", serviceBean).navigation();
            }
        }
    });

    private ServiceBean serviceBean;

    public ServiceMyWelfareItemViewModel(VM viewModel, ServiceBean serviceBean) {
        this.viewModel = viewModel;
        // The bean is kept for the tap handler, which reads it again at click time.
        this.serviceBean = serviceBean;

        serviceNameOb.set(serviceBean.getServName());
        serviceIconOb.set(serviceBean.getThumUrl());
    }

}
