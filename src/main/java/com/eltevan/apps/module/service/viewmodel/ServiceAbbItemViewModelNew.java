/*
 * Item view model for one abbreviated service icon in the welfare list. It shows the thumbnail,
 * and a tap posts a sticky HideServiceBean with the item's column code on RxBus.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.res.beans.HideServiceBean;
import com.eltevan.apps.module.res.beans.ServiceBean;

public class ServiceAbbItemViewModelNew extends ItemViewModel<ServiceWelfareListViewModel> {

    /**
     * Set once in the constructor; the tap event carries this value as given.
     */
    private String columnCode = "";

    public ObservableField<String> iconOb = new ObservableField<>();


    public ServiceAbbItemViewModelNew(@NonNull ServiceWelfareListViewModel viewModel, ServiceBean serviceBean, String columnCode) {
        super(viewModel);
        this.columnCode = columnCode;
        iconOb.set(serviceBean.getThumUrl());

    }




    public BindingCommand itemClickCommand  = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No navigation happens here; a tap only posts the event.
            RxBus.getDefault().postSticky(new HideServiceBean(columnCode));


        }
    });





}
