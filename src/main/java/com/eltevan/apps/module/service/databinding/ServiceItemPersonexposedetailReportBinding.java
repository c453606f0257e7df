/*
 * Declares the typed binding for the service_item_personexposedetail_report layout. It holds
 * public handles on three image views, a bindable report view model, and static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * ServiceItemPersonexposedetailReportBindingImpl supplies the setter that stores the view model
 * and schedules a rebind.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.PersonExposeReportItemViewModel;

public abstract class ServiceItemPersonexposedetailReportBinding extends ViewDataBinding {
    /**
     * The subclass supplies these three views from indexes 8, 5 and 9 of its mapped array, in the
     * order imgHead, imgLawTip, imgTip.
     */
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgLawTip;
    @NonNull
    public final ImageView imgTip;
    /**
     * Assigned by the subclass's setServiceItemViewModel and returned unchanged by the getter. It
     * is null until a view model is set.
     */
    @Bindable
    protected PersonExposeReportItemViewModel mServiceItemViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 8, one per
     * observable it watches.
     */
    protected ServiceItemPersonexposedetailReportBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView imgHead,ImageView imgLawTip,ImageView imgTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgLawTip = imgLawTip;
        this.imgTip = imgTip;
    }

    public abstract void setServiceItemViewModel(@Nullable PersonExposeReportItemViewModel ServiceItemViewModel);

    @Nullable
    public PersonExposeReportItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }

    @NonNull
    public static ServiceItemPersonexposedetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument differ only in using DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposedetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return ViewDataBinding.<ServiceItemPersonexposedetailReportBinding>inflateInternal(inflater, R.layout.service_item_personexposedetail_report, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceItemPersonexposedetailReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposedetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<ServiceItemPersonexposedetailReportBinding>inflateInternal(inflater, R.layout.service_item_personexposedetail_report, null, false, component);
    }
    @NonNull
    public static ServiceItemPersonexposedetailReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceItemPersonexposedetailReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated. The cast holds only if the view came from this
        // layout.
        return (ServiceItemPersonexposedetailReportBinding)bind(component, view, R.layout.service_item_personexposedetail_report);
    }

}
