/*
 * Displays one service entry and routes its tap. A service whose paramType is "1" is only posted
 * as a sticky RxBus event. Any other service with an id is first recorded as a click through
 * UserEventManager, and a sticky UploadUserEventJson is posted. The tap then navigates: a service
 * with children opens the service list with them, one particular id opens its own route, and
 * anything else opens the web page with the skip URL and the bean.
 */
package com.eltevan.apps.module.news.viewmodel;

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
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class NewMyServiceItemViewModel<VM extends BaseViewModel> {

  private VM viewModel;

  private ServiceBean serviceBean;

  public ObservableField<String> serviceIconOb = new ObservableField<>();

  public ObservableInt serviceIconPlaceHolder = new ObservableInt(R.drawable.ic_launcher);

  /**
   * These defaults are overwritten by the constructor with the bean's values, nulls included.
   */
  public ObservableField<String> serviceNameOb = new ObservableField<>("未知");

  public ObservableField<String> serviceBriefOb = new ObservableField<>("未知");

  public BindingCommand serviceCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // The paramType check comes first, so these services skip both the click record and all
      // ARouter navigation.
      if (serviceBean != null && TextUtils.equals("1", serviceBean.getParamType())) {
        //通过 RxBus 发送该服务，交由订阅方处理
        RxBus.getDefault().postSticky(serviceBean);
        return;
      }
      //增加一个  用户点击
      if (serviceBean != null && !TextUtils.isEmpty(serviceBean.getServId())) {
        ExtendNormalBean extendNormalBean = new ExtendNormalBean();
        extendNormalBean.setContentId(serviceBean.getServId());
        // Only the content id is serialised into the event params.
        String params = GsonUtil.GsonString(extendNormalBean);
        // The event time is the current epoch milliseconds, passed as a string.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_SERVICE_CLICK,
                System.currentTimeMillis() + "",
                UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                UserEventModuleTypeEnum.TYPE_INFO.getActionType(), params);
        //上报事件
        RxBus.getDefault().postSticky(new UploadUserEventJson());
      }
      // A non-empty children list takes priority over the id check and the skip URL.
      if (serviceBean != null && serviceBean.getChildren() != null && serviceBean.getChildren().size() > 0) {
        //如果有子集跳转列表，进行显示
        ARouter.getInstance().build("/service/servicelist")
                .withString("title", serviceBean.getServName())
                .withSerializable("servicelist", serviceBean.getChildren())
                .navigation();
      } else {
        //二级跳转
        if ("25".equals(serviceBean.getServId())) {
          ARouter.getInstance().build("/service/asklaw").navigation();
        } else {
          //webview 需要传入服务信息
          ARouter.getInstance().build("/mine/web")
                  .withString("url", serviceBean.getSkipUrl())
                  .withBoolean("key_service", true)
                  .withSerializable("key_service_bean", serviceBean)
                  .navigation();
        }

      }

    }
  });

  public NewMyServiceItemViewModel(VM vm, ServiceBean bean) {
    this.viewModel = vm;
    serviceBean = bean;
    // Needs a non-null bean. The values are copied once, so later changes to the bean are not
    // shown.
    serviceNameOb.set(bean.getServName());
    serviceIconOb.set(bean.getThumUrl());
    serviceBriefOb.set(bean.getServBrief());
  }
}
