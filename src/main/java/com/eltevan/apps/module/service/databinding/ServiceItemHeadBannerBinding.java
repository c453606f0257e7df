/*
 * Declares the typed binding for the service_item_head_banner layout, exposing its MZBannerView
 * and holding a ServiceOrgBannerViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads in ViewDataBinding.bind, with
 * R.layout.service_item_head_banner. DataBindingUtil.getDefaultComponent fills in the component
 * when none is passed. The model is set through the abstract setter so a subclass can schedule the
 * rebind.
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
import com.eltevan.apps.module.service.viewmodel.ServiceOrgBannerViewModel;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class ServiceItemHeadBannerBinding extends ViewDataBinding {
    @NonNull
    public final MZBannerView banner;
    @Bindable
    protected ServiceOrgBannerViewModel mServiceItemViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected ServiceItemHeadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MZBannerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setServiceItemViewModel(@Nullable ServiceOrgBannerViewModel ServiceItemViewModel);

    /**
     * Returns the last model given to the setter, or null before one is set.
     */
    @Nullable
    public ServiceOrgBannerViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @NonNull
    public static ServiceItemHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Two-step overload that only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceItemHeadBannerBinding>inflateInternal(inflater, R.layout.service_item_head_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceItemHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and no attach, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ServiceItemHeadBannerBinding>inflateInternal(inflater, R.layout.service_item_head_banner, null, false, component);
    }

    public static ServiceItemHeadBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceItemHeadBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from service_item_head_banner; the cast assumes that layout maps
        // to this binding type.
        return (ServiceItemHeadBannerBinding)bind(component, view, R.layout.service_item_head_banner);
    }
}
