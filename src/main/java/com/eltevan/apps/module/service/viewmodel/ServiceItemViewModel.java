/*
 * Backs one service entry owned by a ServiceViewModel. The constructor copies the bean's brief,
 * name and thumbnail into observable fields. On a tap, serviceCommand first records a click user
 * event that carries the service id as JSON, then posts an UploadUserEventJson on RxBus, and
 * finally navigates. A bean with children opens a nested service list, a bean with a fixed service
 * name opens the ask-law screen, and every other bean opens the in-app web route with its skip
 * URL.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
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

public class ServiceItemViewModel extends ItemViewModel<ServiceViewModel> {

    public ObservableField<String> serviceIconOb = new ObservableField<>();
    public ObservableInt serviceIconPlaceHolder = new ObservableInt(R.drawable.ic_launcher);//默认占位图片
    public ObservableField<String> serviceNameOb = new ObservableField<>("未知");
    public ObservableField<String> serviceDesOb = new ObservableField<>("未知");

    //服务命令绑定
    public BindingCommand serviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Without a service id only the tracking is skipped; the navigation below still runs.
            if (serviceBean != null && !TextUtils.isEmpty(serviceBean.getServId())) {

                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(serviceBean.getServId());
                String gsonString = GsonUtil.GsonString(extendNormalBean);

                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_SERVICELIST_SERVICEBTN_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), gsonString);
                // The upload request is posted after addEvent, so the event is already queued when
                // it is sent.
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }

            //有子服务时跳转到服务列表，否则跳转到问法或网页
            if (serviceBean != null && serviceBean.getChildren() != null && serviceBean.getChildren().size() > 0) {
                // The child list goes to the new screen as a Serializable extra, and the service
                // name becomes its title.
                ARouter.getInstance().build("/service/servicelist").withString("title", serviceBean.getServName()).withSerializable("servicelist", serviceBean.getChildren()).navigation();
            } else {
                // Services with no children are told apart by exact service name here. The
                // my-service and welfare items match on id "25" instead.
                if (serviceBean.getServName().equals("维权问法")) {
                    ARouter.getInstance().build("/service/asklaw").navigation();// 跳转到问一问
                } else {
                    // The whole bean travels along as a Serializable extra, with key_service set
                    // to true.
                    ARouter.getInstance().build("/mine/web").withString("url", serviceBean.getSkipUrl()).withSerializable("key_service_bean", serviceBean).withBoolean("key_service", true).navigation();
                }
            }
        }
    });

    private ServiceBean serviceBean;

    public ServiceItemViewModel(ServiceViewModel viewModel, ServiceBean serviceBean) {
        super(viewModel);
        // The constructor dereferences serviceBean straight away, so it needs a non-null bean. A
        // null brief or name replaces the "未知" defaults with null.
        this.serviceBean = serviceBean;

        serviceDesOb.set(serviceBean.getServBrief());
        serviceNameOb.set(serviceBean.getServName());
        serviceIconOb.set(serviceBean.getThumUrl());
    }

}
