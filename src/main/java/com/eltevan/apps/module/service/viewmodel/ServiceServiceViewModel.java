/*
 * Splits the "好用服务" services into pages for a BindingViewPagerAdapter. The constructor copies the
 * input, divides it into lists through DataUtils, and wraps each list in a
 * ServiceServiceOrgItemViewModel. When there is more than one page, it shows the indicator and
 * reports the page count later through the page view model's UI-change event. The "more" command
 * opens the service list route, records a click event stamped with the current time, and posts a
 * sticky upload request on RxBus.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.BR;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.service.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceServiceViewModel<VM extends BaseViewModel> {
    private VM viewModel;
    /**
     * Replaced in the constructor by the DataUtils result.
     */
    private List<List<ServiceBean>> lists = new ArrayList<>();
    /**
     * A separate list filled with addAll, so later changes to the caller's list do not change the
     * pages.
     */
    private List<ServiceBean> serviceBeans = new ArrayList<>();
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this class must be
     * built on a thread that has one.
     */
    private Handler handler = new Handler();


    public ObservableField<String> partTitleOb = new ObservableField<>("好用服务");
    public BindingViewPagerAdapter<Object> bindingViewPagerAdapter = new BindingViewPagerAdapter<>();
    /**
     * Uses the mvvm module's BR for the binding variable, not the service module's BR.
     */
    public ItemBinding<Object> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_service_item);

    public ObservableList<Object> items = new ObservableArrayList();
    /**
     * 指示器是否显示
     */
    public ObservableInt indicVisible = new ObservableInt(View.GONE);

    public BindingCommand moreServiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/channel/servicewelfarelist")
                    .navigation();
            // The event time is the current epoch milliseconds as a string.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_SERVICE_MORE_CLICK,
                    "" + System.currentTimeMillis(),
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(),
                    "");
            // Because the post is sticky, a subscriber that registers later still receives this
            // upload request.
            RxBus.getDefault().postSticky(new UploadUserEventJson());

        }
    });

    public ServiceServiceViewModel(VM viewModel, List<ServiceBean> heroBeans) {
        this.viewModel = viewModel;
        serviceBeans.addAll(heroBeans);
        // More than ten services are divided with DataUtils.splitList using 10, and ten or fewer
        // with DataUtils.averageAssign using 1. Only the number of resulting lists decides the
        // indicator below.
        if (serviceBeans.size() > 10) {
            lists = DataUtils.splitList(serviceBeans, 10);
        } else {
            lists = DataUtils.averageAssign(serviceBeans, 1);
        }
        for (List<ServiceBean> list : lists) {
            items.add(new ServiceServiceOrgItemViewModel(viewModel, list));
        }
        // The indicator shows only when there are two or more pages.
        if (items.size() > 1) {
            indicVisible.set(View.VISIBLE);
            // The page count is posted on the handler 300 ms after construction instead of being
            // set right away; it reads items.size() at the moment the runnable runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getUC().getServiceIndicEvent().setValue(items.size());
                }
            }, 300);
        } else {
            indicVisible.set(View.GONE);
        }
    }
}
