/*
 * Shows the welfare service list screen and logs how long the user stays on it. initData asks the
 * view model for its data. onCreate and onDestroy each add a TYPE_HAOYONG_SERVICELIST_STAY event,
 * marked in and out, and each is followed by a sticky UploadUserEventJson on RxBus.
 */
package com.eltevan.apps.module.service.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceWelfareListActivityBinding;
import com.eltevan.apps.module.service.viewmodel.ServiceWelfareListViewModel;

@Route(path = "/channel/servicewelfarelist")
public class ServiceWelfareListActivity extends BaseActivity<ServiceWelfareListActivityBinding, ServiceWelfareListViewModel> {
    @Override
    public ServiceWelfareListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(getApplication())).get(ServiceWelfareListViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_welfare_list_activity;
    }

    @Override
    public int initVariableId() {
        // The binding variable here is serviceListViewModel, not viewModel as in
        // ServiceListActivity.
        return BR.serviceListViewModel;
    }

    @Override
    public void initData() {
        // Runs the base initData first, then requests the list data from the view model.
        super.initData();
        viewModel.getData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry time, a millisecond string, pairs with the TYPE_OUT event in onDestroy to
        // bound the stay. The extend field is empty because no content id applies.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_SERVICELIST_STAY, System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(),"");
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged after super.onDestroy, so the out time is taken once the base teardown has run.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_SERVICELIST_STAY, System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(),"");
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }
}
