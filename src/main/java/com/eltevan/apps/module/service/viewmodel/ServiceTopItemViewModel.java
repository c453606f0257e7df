/*
 * Holds the top item of the service page. Its only bound field is the community name, which starts
 * as "请选择社区" until another caller sets it.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class ServiceTopItemViewModel extends ItemViewModel<ServiceViewModel> {

    public ObservableField<String> communityNameOb = new ObservableField<>("请选择社区");

    public ServiceTopItemViewModel(ServiceViewModel viewModel) {
        super(viewModel);
    }
}
