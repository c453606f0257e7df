/*
 * Declares the binding type for the service_item_personexpose_item_image layout: it holds a
 * PersonExposeItemImageViewModel as its bindable variable and offers static inflate and bind
 * factories. Each factory either passes the default DataBindingComponent on to an overload or
 * calls into ViewDataBinding with this layout's id.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceItemPersonexposeItemImageBinding extends ViewDataBinding {
    /**
     * Read by the implementing subclass during binding; only its setter should change it, so the
     * dirty flag and rebind happen too.
     */
    @Bindable
    protected com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel mServiceItemViewModel;

    protected ServiceItemPersonexposeItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * Implemented by the subclass, which also marks the view model dirty and requests a rebind.
     */
    public abstract void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel ServiceItemViewModel);

    @Nullable
    public com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @NonNull
    public static ServiceItemPersonexposeItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposeItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding attached to the new views; root and
        // attachToRoot behave as for LayoutInflater.
        return ViewDataBinding.<ServiceItemPersonexposeItemImageBinding>inflateInternal(inflater, com.eltevan.apps.module.service.R.layout.service_item_personexpose_item_image, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceItemPersonexposeItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposeItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view has no layout parameters from a
        // container.
        return ViewDataBinding.<ServiceItemPersonexposeItemImageBinding>inflateInternal(inflater, com.eltevan.apps.module.service.R.layout.service_item_personexpose_item_image, null, false, component);
    }
    @NonNull
    public static ServiceItemPersonexposeItemImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposeItemImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast relies on the view having been built from this
        // layout.
        return (ServiceItemPersonexposeItemImageBinding)bind(component, view, com.eltevan.apps.module.service.R.layout.service_item_personexpose_item_image);
    }
}
