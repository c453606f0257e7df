/*
 * Builds the paged welfare section. The constructor copies the beans, cuts them into groups, and
 * wraps each group in a ServiceWelfareItemViewModel page shown through bindingViewPagerAdapter
 * with itemBinding. When there is more than one page it shows the indicator and, 300 ms later,
 * sends the page count to the parent's service indicator event. The more command opens the full
 * welfare list route, records a click event through UserEventManager, and posts an
 * UploadUserEventJson on RxBus. All of this happens in the constructor, so a new instance is
 * needed to show a different set of beans.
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

public class ServiceWelfareViewModel<VM extends BaseViewModel> {

    /**
     * Replaced in the constructor by the result of DataUtils, so this initial empty list is never
     * iterated.
     */
    private List<List<ServiceBean>> lists = new ArrayList<>();
    private List<ServiceBean> serviceBeans = new ArrayList<>();
    /**
     * A Handler built with no arguments uses the looper of the thread that creates it, so this
     * class must be created on a thread that has a Looper.
     */
    private Handler handler = new Handler();

    public ObservableField<String> partTitleOb = new ObservableField<>("好用福利");

    public BindingViewPagerAdapter<Object> bindingViewPagerAdapter = new BindingViewPagerAdapter<>();
    /**
     * BR here comes from the mvvm module, not from the service module, so the variable id is that
     * module's serviceItemViewModel.
     */
    public ItemBinding<Object> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_welfare_item);
    public ObservableList<Object> items = new ObservableArrayList<>();

    public ObservableInt indicVisible = new ObservableInt(View.GONE);

    private VM viewModel;

    public BindingCommand moreServiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/channel/servicewelfarelist").navigation();
            //通用事件
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_FULI_MORE_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), "");
            // Posted as a sticky event, so the upload request stays on the bus for a subscriber
            // that registers later.
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });

    public ServiceWelfareViewModel(VM viewModel, List<ServiceBean> serviceBeans) {
        this.viewModel = viewModel;
        // The beans are copied, so later changes to the caller's list do not change the pages.
        this.serviceBeans.addAll(serviceBeans);
        // More than five beans are cut by DataUtils.splitList with a size of 5. Five or fewer go
        // through averageAssign with 1, so the page count, and whether the indicator shows,
        // depends on these helpers.
        if (this.serviceBeans.size() > 5) {
            lists = DataUtils.splitList(this.serviceBeans, 5);
        } else {
            lists = DataUtils.averageAssign(this.serviceBeans, 1);
        }

        for (List<ServiceBean> serviceBeans1 : lists) {
            // Each group becomes one pager page, in the order DataUtils returned them.
            items.add(new ServiceWelfareItemViewModel(viewModel, serviceBeans1));
        }

        // The indicator is shown only when there is more than one page, so a single page has no
        // dots.
        if (items.size() > 1) {
            indicVisible.set(View.VISIBLE);
            // The count is sent 300 ms later on the handler's looper, not from inside the
            // constructor, and items.size() is read when the runnable runs.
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
