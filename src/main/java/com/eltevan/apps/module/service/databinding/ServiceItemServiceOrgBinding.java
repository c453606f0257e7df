/*
 * Base binding for the service_item_service_org layout. It holds a bindable
 * ServiceServiceViewModel and exposes three views: a LinearLayout named bottom, the
 * serviceIndicator dot view and the serviceViewPager ViewPager. The implementing class finds those
 * views, passes them to the constructor and writes the variable through the abstract setter. The
 * static inflate and bind helpers create bindings of this type for that layout.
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
import com.eltevan.apps.module.service.viewmodel.ServiceServiceViewModel;

public abstract class ServiceItemServiceOrgBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ServiceServiceViewModel mServiceItemViewModel;

    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final com.dotlibrary.BezierBannerDot serviceIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager serviceViewPager;

    /**
     * The three views must already be found in the inflated root. They are kept in final public
     * fields and are never replaced.
     */
    protected ServiceItemServiceOrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottom, com.dotlibrary.BezierBannerDot serviceIndicator, androidx.viewpager.widget.ViewPager serviceViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.serviceIndicator = serviceIndicator;
        this.serviceViewPager = serviceViewPager;
    }

    @Nullable
    public ServiceServiceViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    public abstract void setServiceItemViewModel(@Nullable ServiceServiceViewModel ServiceItemViewModel);

    @NonNull
    public static ServiceItemServiceOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using DataBindingUtil's default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItemServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ServiceItemServiceOrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_item_service_org, null, false, bindingComponent);
    }


    @NonNull
    public static ServiceItemServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItemServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the view is added to root, and the result is cast to this
        // type.
        return (ServiceItemServiceOrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_item_service_org, root, attachToRoot, bindingComponent);
    }


    public static ServiceItemServiceOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceItemServiceOrgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from service_item_service_org, using that layout
        // id.
        return (ServiceItemServiceOrgBinding)bind(bindingComponent, view, com.eltevan.apps.module.service.R.layout.service_item_service_org);
    }


}
