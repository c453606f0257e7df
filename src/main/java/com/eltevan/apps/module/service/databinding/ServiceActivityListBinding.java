/*
 * Declares the binding type for the service_activity_list layout: it holds that layout's five
 * views, the ServiceListViewModel field, and static factories that inflate or bind the layout and
 * return the implementation. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the work.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceListViewModel;

public abstract class ServiceActivityListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlytTop;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final WebView web;
    /**
     * Read by getViewModel; the implementation's setViewModel writes it and queues a rebind.
     */
    @Bindable
    protected ServiceListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the implementation can register; the views
     * arrive already cast from their layout slots.
     */
    protected ServiceActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconShare, ImageView imgBack, RelativeLayout rlytTop, TabLayout tab, WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconShare = iconShare;
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
        this.tab = tab;
        this.web = web;
    }

    public abstract void setViewModel(@Nullable ServiceListViewModel viewModel);

    @Nullable
    public ServiceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ServiceActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceActivityListBinding>inflateInternal(inflater, R.layout.service_activity_list, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so parent layout params are not applied and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceActivityListBinding>inflateInternal(inflater, R.layout.service_activity_list, null, false, component);
    }

    @NonNull
    public static ServiceActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a service_activity_list layout.
        return (ServiceActivityListBinding) bind(component, view, R.layout.service_activity_list);
    }
}
