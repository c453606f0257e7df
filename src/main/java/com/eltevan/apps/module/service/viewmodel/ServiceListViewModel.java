/*
 * View model for the service list screen. It holds a title shown as "未知" until initTitle sets it.
 * backCommand finishes the screen. topshareCommand fires topshareWindowEvent, which the view
 * observes.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.service.model.ServiceModel;

public class ServiceListViewModel extends BaseViewModel<ServiceModel> {

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableField<String> titleOb = new ObservableField<>("未知");

    public BindingCommand topshareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty string is sent as the payload of the one-shot SingleLiveEvent; the payload
            // carries no data in this class.
            topshareWindowEvent.setValue("");
        }
    });

    public SingleLiveEvent topshareWindowEvent = new SingleLiveEvent<>();

    public ServiceListViewModel(Application application, ServiceModel model) {
        super(application, model);
    }

    /**
     * Replaces the title field; the bound view updates through the ObservableField.
     */
    public void initTitle(String title) {
        titleOb.set(title);
    }
}
