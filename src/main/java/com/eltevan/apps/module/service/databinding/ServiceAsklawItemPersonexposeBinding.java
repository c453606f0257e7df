/*
 * Declares the typed binding for the service_asklaw_item_personexpose layout. It exposes the
 * layout's CircleImageView head image and LooperExposeView along with the bound
 * AskLawExposeItemViewModel. Its static inflate and bind methods create a binding, or attach one
 * to an existing view, through ViewDataBinding. They use the default DataBindingComponent unless a
 * component is passed to a deprecated overload, and a subclass supplies setServiceItemViewModel.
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

import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.module.res.weiget.LooperExposeView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawExposeItemViewModel;

public abstract class ServiceAsklawItemPersonexposeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final LooperExposeView looperExpose;
    /**
     * Written only through the subclass setter; the getter returns null until a model is bound.
     */
    @Bindable
    protected AskLawExposeItemViewModel mServiceItemViewModel;

    protected ServiceAsklawItemPersonexposeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imgHead
        , LooperExposeView looperExpose
    ) {
        // _localFieldCount tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.looperExpose = looperExpose;
    }
    public abstract void setServiceItemViewModel(@Nullable AskLawExposeItemViewModel ServiceItemViewModel);
    @Nullable
    public AskLawExposeItemViewModel getServiceItemViewModel() {
        return mServiceItemViewModel;
    }
    @NonNull
    public static ServiceAsklawItemPersonexposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemPersonexposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return (ServiceAsklawItemPersonexposeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_asklaw_item_personexpose, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceAsklawItemPersonexposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemPersonexposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is not attached and gets no parent layout params.
        return (ServiceAsklawItemPersonexposeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_asklaw_item_personexpose, null, false, component);
    }
    @NonNull
    public static ServiceAsklawItemPersonexposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemPersonexposeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout.
        return (ServiceAsklawItemPersonexposeBinding)bind(component, view, R.layout.service_asklaw_item_personexpose);
    }
}
