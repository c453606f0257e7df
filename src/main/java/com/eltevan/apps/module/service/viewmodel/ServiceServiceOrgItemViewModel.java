/*
 * Wraps one pager page of services: each ServiceBean becomes a ServiceMyServiceItemViewModel that
 * shares the given page view model, kept in order, and the item binding renders them with
 * service_item_service_service_org.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceServiceOrgItemViewModel<VM extends BaseViewModel> {
    private VM viewModel;

    public ItemBinding<ServiceMyServiceItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_service_service_org);

    public ObservableList<ServiceMyServiceItemViewModel> items = new ObservableArrayList();

    public ServiceServiceOrgItemViewModel(VM viewModel, List<ServiceBean> heroList) {
        this.viewModel = viewModel;
        // heroList must not be null; an empty list gives an empty page.
        for (ServiceBean list : heroList) {
            items.add(new ServiceMyServiceItemViewModel(viewModel, list));
        }
    }
}
