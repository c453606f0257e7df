/*
 * Declares the bindable ServiceServiceOrgItemViewModel variable for the service_item_service_item
 * layout, along with static helpers that inflate or bind that layout into a binding of this type.
 * The variable is written through the abstract setter; the implementing class sets a dirty bit
 * there and requests a rebind.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceServiceOrgItemViewModel;

public abstract class ServiceItemServiceItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ServiceServiceOrgItemViewModel mServiceItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementing class will register.
     */
    protected ServiceItemServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ServiceServiceOrgItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    public abstract void setServiceItemViewModel(@Nullable ServiceServiceOrgItemViewModel ServiceItemViewModel);

    @NonNull
    public static ServiceItemServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses DataBindingUtil's default component, and the layout is inflated with no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItemServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ServiceItemServiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_item_service_item, null, false, bindingComponent);
    }


    @NonNull
    public static ServiceItemServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItemServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type. When attachToRoot is true, the inflated view is added
        // to root.
        return (ServiceItemServiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_item_service_item, root, attachToRoot, bindingComponent);
    }


    public static ServiceItemServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceItemServiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from service_item_service_item, using that layout
        // id.
        return (ServiceItemServiceItemBinding)bind(bindingComponent, view, com.eltevan.apps.module.service.R.layout.service_item_service_item);
    }


}
