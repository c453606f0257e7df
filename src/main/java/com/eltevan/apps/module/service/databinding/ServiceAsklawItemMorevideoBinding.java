/*
 * Declares the typed binding for the service_asklaw_item_morevideo layout. It holds the layout's
 * RecyclerView and title TextView together with the bound AskLawMoreVideoItemViewModel. Its static
 * inflate and bind methods create a binding, or attach one to an existing view, through
 * ViewDataBinding. A subclass implements setServiceItemViewModel and the rebinding.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;

public abstract class ServiceAsklawItemMorevideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rylcContentGridView;
    @NonNull
    public final TextView tvTypeTitle;
    /**
     * Written only by the subclass setter; null until a model is bound.
     */
    @Bindable
    protected com.eltevan.apps.module.service.viewmodel.AskLawMoreVideoItemViewModel mServiceItemViewModel;

    protected ServiceAsklawItemMorevideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rylcContentGridView
        , TextView tvTypeTitle
    ) {
        // _localFieldCount tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rylcContentGridView = rylcContentGridView;
        this.tvTypeTitle = tvTypeTitle;
    }
    public abstract void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawMoreVideoItemViewModel ServiceItemViewModel);
    @Nullable
    public com.eltevan.apps.module.service.viewmodel.AskLawMoreVideoItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }
    @NonNull
    public static ServiceAsklawItemMorevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemMorevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return (ServiceAsklawItemMorevideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_asklaw_item_morevideo, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceAsklawItemMorevideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemMorevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is not attached and gets no parent layout params.
        return (ServiceAsklawItemMorevideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_asklaw_item_morevideo, null, false, component);
    }
    @NonNull
    public static ServiceAsklawItemMorevideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemMorevideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout.
        return (ServiceAsklawItemMorevideoBinding)bind(component, view, R.layout.service_asklaw_item_morevideo);
    }
}
