/*
 * Item view model for one abbreviated service icon on the organisation service home. It shows the
 * service thumbnail and a new badge. A tap posts a HideServiceBean carrying the item's column code
 * on RxBus as a sticky event.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.res.beans.HideServiceBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.constants.GlobalValues;

public class ServiceAbbItemOrgViewModelNew extends ItemViewModel<ServiceHomeOrgViewModel> {



    private String columnCode = "";

    public ObservableField<String> iconOb = new ObservableField<>();

    public ObservableInt newIconVisibility = new ObservableInt(View.GONE);



    public ServiceAbbItemOrgViewModelNew(@NonNull ServiceHomeOrgViewModel viewModel, ServiceBean serviceBean,String columnCode) {
        super(viewModel);
        this.columnCode = columnCode;
        iconOb.set(serviceBean.getThumUrl());
        // The badge shows only when the server flags the service as new with "1" and its id is not
        // yet in localNewServiceSet; otherwise it stays GONE.
        if(TextUtils.equals("1",serviceBean.getIsNew()) && !GlobalValues.localNewServiceSet.contains(serviceBean.getServId())){
            newIconVisibility.set(View.VISIBLE);
        }

    }




    public BindingCommand itemClickCommand  = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the column code goes into the event; the service bean itself is not sent.
            RxBus.getDefault().postSticky(new HideServiceBean(columnCode));


        }
    });





}
