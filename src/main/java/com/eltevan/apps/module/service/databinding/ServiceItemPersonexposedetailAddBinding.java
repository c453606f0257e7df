/*
 * Declares the binding type for the service_item_personexposedetail_add layout, holding a
 * PersonExposeDetailAddItemViewModel as its bindable variable. Its static inflate and bind
 * factories either pass the default DataBindingComponent on to an overload or call into
 * ViewDataBinding with this layout's id, and the implementation behind setServiceItemViewModel
 * performs the actual view updates.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceItemPersonexposedetailAddBinding extends ViewDataBinding {
    /**
     * Read by the implementing subclass during binding; set it through setServiceItemViewModel so
     * the change is marked and rebound.
     */
    @Bindable
    protected com.eltevan.apps.module.service.viewmodel.PersonExposeDetailAddItemViewModel mServiceItemViewModel;

    protected ServiceItemPersonexposedetailAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeDetailAddItemViewModel ServiceItemViewModel);

    @Nullable
    public com.eltevan.apps.module.service.viewmodel.PersonExposeDetailAddItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @NonNull
    public static ServiceItemPersonexposedetailAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposedetailAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding attached to the new views; root and
        // attachToRoot behave as for LayoutInflater.
        return ViewDataBinding.<ServiceItemPersonexposedetailAddBinding>inflateInternal(inflater, com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_add, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceItemPersonexposedetailAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposedetailAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ServiceItemPersonexposedetailAddBinding>inflateInternal(inflater, com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_add, null, false, component);
    }
    @NonNull
    public static ServiceItemPersonexposedetailAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposedetailAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // service_item_personexposedetail_add.
        return (ServiceItemPersonexposedetailAddBinding)bind(component, view, com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_add);
    }
}
