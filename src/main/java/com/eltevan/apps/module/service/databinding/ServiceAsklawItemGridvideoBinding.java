/*
 * Declares the public side of the video grid item binding: the rrly view, the bindable item model,
 * and static helpers that either inflate service_asklaw_item_gridvideo or bind a view already
 * built from it. A concrete subclass supplies the setter and the binding logic.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel;

public abstract class ServiceAsklawItemGridvideoBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the subclass's view lookup.
     */
    @NonNull
    public final RelativeLayout rrly;
    /**
     * Written only through the subclass setter and read back by getGirdItemVideModel.
     */
    @Bindable
    protected AskLawVideoGridItemViewModel mGirdItemVideModel;

    /**
     * _localFieldCount sizes the base binding's table of watched observables.
     */
    protected ServiceAsklawItemGridvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rrly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rrly = rrly;
    }
    public abstract void setGirdItemVideModel(@Nullable AskLawVideoGridItemViewModel GirdItemVideModel);

    @Nullable
    public AskLawVideoGridItemViewModel getGirdItemVideModel() {
        return mGirdItemVideModel;
    }

    @NonNull
    public static ServiceAsklawItemGridvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; the deprecated overloads take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemGridvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceAsklawItemGridvideoBinding>inflateInternal(inflater, R.layout.service_asklaw_item_gridvideo, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceAsklawItemGridvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceAsklawItemGridvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ServiceAsklawItemGridvideoBinding>inflateInternal(inflater, R.layout.service_asklaw_item_gridvideo, null, false, component);
    }
    public static ServiceAsklawItemGridvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceAsklawItemGridvideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from service_asklaw_item_gridvideo and casts the result to
        // this type.
        return (ServiceAsklawItemGridvideoBinding)bind(component, view, R.layout.service_asklaw_item_gridvideo);
    }
}
