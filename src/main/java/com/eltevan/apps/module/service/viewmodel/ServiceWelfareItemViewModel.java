/*
 * Builds one page of the welfare pager: each ServiceBean in the group becomes a
 * ServiceMyWelfareItemViewModel row, bound to service_item_service_welfare through the
 * serviceItemViewModel variable. The constructor that takes a NormalInfoBean stores only the
 * parent view model and leaves items empty.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceWelfareItemViewModel<VM extends BaseViewModel> {

    public ItemBinding<ServiceMyWelfareItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_service_welfare);
    public ObservableList<ServiceMyWelfareItemViewModel> items = new ObservableArrayList<>();

    private VM viewModel;

    public ServiceWelfareItemViewModel(VM viewModel, List<ServiceBean> serviceBeans) {
        this.viewModel = viewModel;
        // Rows keep the order of the list; a null list throws NullPointerException here.
        for (ServiceBean serviceBean : serviceBeans) {
            items.add(new ServiceMyWelfareItemViewModel(viewModel, serviceBean));
        }
    }

    /**
     * The NormalInfoBean is not read, so a page built this way has no rows.
     */
    public ServiceWelfareItemViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
    }
}
