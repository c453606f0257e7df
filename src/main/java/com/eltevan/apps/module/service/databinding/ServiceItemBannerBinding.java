/*
 * Declares the typed binding for the service_item_banner layout, exposing its MZBannerView as a
 * public field and holding the ServiceBannerItemViewModel that a subclass binds. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload in
 * ViewDataBinding.bind, with R.layout.service_item_banner. DataBindingUtil.getDefaultComponent
 * fills in the component when none is given.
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
import com.eltevan.apps.module.service.viewmodel.ServiceBannerItemViewModel;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class ServiceItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final MZBannerView banner;
    @Bindable
    protected ServiceBannerItemViewModel mServiceItemViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may register;
     * ServiceItemBannerBindingImpl passes 2.
     */
    protected ServiceItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MZBannerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    /**
     * Left to the subclass so that setting the model also marks the views dirty; assigning
     * mServiceItemViewModel directly would skip the rebind.
     */
    public abstract void setServiceItemViewModel(@Nullable ServiceBannerItemViewModel ServiceItemViewModel);

    @Nullable
    public ServiceBannerItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @NonNull
    public static ServiceItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ServiceItemBannerBinding>inflateInternal(inflater, R.layout.service_item_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ServiceItemBannerBinding>inflateInternal(inflater, R.layout.service_item_banner, null, false, component);
    }

    public static ServiceItemBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from service_item_banner; the cast relies on that layout
        // id mapping to this binding type.
        return (ServiceItemBannerBinding)bind(component, view, R.layout.service_item_banner);
    }
}
