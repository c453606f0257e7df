/*
 * Declares the typed binding for the service_item_recnews layout. It exposes no view fields, only
 * a bindable ServiceRecNewsItemViewModel. The static inflate and bind overloads pass that layout
 * id to ViewDataBinding, and the forms without a component argument supply DataBindingUtil's
 * default component. The setter is abstract, so storing the view model and scheduling a rebind are
 * left to a subclass.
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
import com.eltevan.apps.module.service.viewmodel.ServiceRecNewsItemViewModel;

public abstract class ServiceItemRecnewsBinding extends ViewDataBinding {
    /**
     * Returned unchanged by getServiceItemViewModel. Only a subclass's setter assigns it, so it is
     * null until set.
     */
    @Bindable
    protected ServiceRecNewsItemViewModel mServiceItemViewModel;
    /**
     * Unlike the report binding, this constructor takes no view references, only the local field
     * count, which it hands to ViewDataBinding unchanged.
     */
    protected ServiceItemRecnewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setServiceItemViewModel(@Nullable ServiceRecNewsItemViewModel ServiceItemViewModel);

    @Nullable
    public ServiceRecNewsItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @NonNull
    public static ServiceItemRecnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemRecnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return ViewDataBinding.<ServiceItemRecnewsBinding>inflateInternal(inflater, R.layout.service_item_recnews, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceItemRecnewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemRecnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<ServiceItemRecnewsBinding>inflateInternal(inflater, R.layout.service_item_recnews, null, false, component);
    }
    @NonNull
    public static ServiceItemRecnewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemRecnewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated. The cast holds only if the view came from
        // service_item_recnews.
        return (ServiceItemRecnewsBinding)bind(component, view, R.layout.service_item_recnews);
    }

}
