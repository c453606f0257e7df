/*
 * Base binding for the service_item_all_service_org_item_new layout, holding one
 * ServiceAllServiceOrgViewModel variable. The static inflate and bind methods inflate or attach
 * that layout through the default or a given component and return this type; a subclass applies
 * the model to the views through setServiceItemViewModel.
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
import com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgViewModel;

public abstract class ServiceItemAllServiceOrgItemNewBinding extends ViewDataBinding {

    @Bindable
    protected ServiceAllServiceOrgViewModel mServiceItemViewModel;

    protected ServiceItemAllServiceOrgItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the model and schedule a rebind; null is allowed.
     */
    public abstract void setServiceItemViewModel(@Nullable ServiceAllServiceOrgViewModel serviceItemViewModel);

    @Nullable
    public ServiceAllServiceOrgViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @NonNull
    public static ServiceItemAllServiceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItemAllServiceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ServiceItemAllServiceOrgItemNewBinding>inflateInternal(inflater, R.layout.service_item_all_service_org_item_new, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceItemAllServiceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItemAllServiceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so layout params from a parent are not applied.
        return ViewDataBinding.<ServiceItemAllServiceOrgItemNewBinding>inflateInternal(inflater, R.layout.service_item_all_service_org_item_new, null, false, component);
    }

    public static ServiceItemAllServiceOrgItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceItemAllServiceOrgItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's layout binds to another binding type.
        return (ServiceItemAllServiceOrgItemNewBinding) bind(component, view, R.layout.service_item_all_service_org_item_new);
    }
}
