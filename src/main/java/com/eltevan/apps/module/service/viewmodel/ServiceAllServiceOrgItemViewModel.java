/*
 * Item view model for one service entry in the all-services grid, usable under any BaseViewModel.
 * The constructor shows the service name and icon and records services flagged new in
 * GlobalValues.serviceNewServiceSet. It also shows a badge for new services not yet seen locally.
 * A tap logs a click user event and posts a request to upload it, then marks a new service as seen
 * and saves that. It then routes by the service's data: it posts the bean on RxBus, or opens a
 * child list, the ask-law page or the web page.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.text.TextUtils;
import android.view.View;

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
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.constants.GlobalValues;
import com.eltevan.apps.module.res.subscriptions.RefreshNewServiceCount;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.service.R;

public class ServiceAllServiceOrgItemViewModel<VM extends BaseViewModel> {

    private VM viewModel;

    public ObservableField<String> serviceIconOb = new ObservableField<>();
    public ObservableInt serviceIconPlaceHolder = new ObservableInt(R.drawable.ic_launcher);
    public ObservableInt newIconVisibility = new ObservableInt(View.GONE);

    /**
     * Shows "未知" until the constructor sets the bean's name.
     */
    public ObservableField<String> serviceNameOb = new ObservableField<>("未知");

    private ServiceBean serviceBean;

    public ServiceAllServiceOrgItemViewModel(VM viewModel,ServiceBean bean) {
        this.viewModel = viewModel;
        this.serviceBean = bean;
        serviceNameOb.set(bean.getServName());
        serviceIconOb.set(bean.getThumUrl());
        if(TextUtils.equals("1",bean.getIsNew())){
            // Every service flagged "1" goes into serviceNewServiceSet, whether or not its badge
            // ends up shown.
            GlobalValues.serviceNewServiceSet.add(bean.getServId());
            //判断记录的本地新服务
            if(!GlobalValues.localNewServiceSet.contains(bean.getServId())){
                newIconVisibility.set(View.VISIBLE);
            }
        }
    }


    public BindingCommand serviceCommand  = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Event logging and the seen-marking both need a non-null bean with a non-empty
            // service id.
            if (serviceBean != null && !TextUtils.isEmpty(serviceBean.getServId())) {
                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(serviceBean.getServId());
                // The event extra is the JSON of an ExtendNormalBean whose content id is the
                // service id. The timestamp is the current time in milliseconds, as text.
                String extendInfoStr = GsonUtil.GsonString(extendNormalBean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_SERVICE_CLICK, "" + System.currentTimeMillis(),
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), extendInfoStr);
                RxBus.getDefault().postSticky(new UploadUserEventJson());
                //记录到本地已查看的新服务，去掉新标识
                if(TextUtils.equals("1", serviceBean.getIsNew())){
                    // After the id is added, the whole seen set is saved under
                    // "key_local_new_service". RefreshNewServiceCount is then posted so
                    // new-service counts can be recomputed.
                    GlobalValues.localNewServiceSet.add(serviceBean.getServId());
                    SPUtils.getInstance().put("key_local_new_service",GlobalValues.localNewServiceSet);
                    RxBus.getDefault().postSticky(new RefreshNewServiceCount());
                    newIconVisibility.set(View.GONE);
                }
            }

            // Routing is checked in this order. paramType "1" posts the bean itself and navigates
            // nowhere. Otherwise a non-empty children list opens the service list page, titled
            // with the service name. Otherwise service id "25" opens the ask-law page, and any
            // other id opens the web page at skipUrl with the bean attached.
            if(serviceBean!= null && TextUtils.equals("1",serviceBean.getParamType())){
                RxBus.getDefault().postSticky(serviceBean);
                //不用跳转的服务
            }else if(serviceBean!= null && serviceBean.getChildren() != null && serviceBean.getChildren().size() > 0){
                //有下层，跳转到下层列表页面
                ARouter.getInstance().build("/service/servicelist")
                        .withString("title",serviceBean.getServName())
                        .withSerializable("servicelist", serviceBean.getChildren())
                        .navigation();
            }else {
                //没有下层，跳转到H5页面,或者原生
                if(TextUtils.equals("25", serviceBean.getServId())){
                    //问法服务，跳转问法页面
                    ARouter.getInstance().build("/service/asklaw").navigation();
                }else{
                    ARouter.getInstance().build("/mine/web")
                            .withString("url",serviceBean.getSkipUrl())
                            .withBoolean("key_service",true)
                            .withSerializable("key_service_bean",serviceBean)
                            .navigation();
                }


            }
        }
    });


}
