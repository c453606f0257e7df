/*
 * Declares the binding type for the live_item_column_detail layout. It exposes the row's two
 * TextViews as tvName and tvTip and holds a LiveColumnDetailItemViewModel as its bindable
 * variable. Static inflate and bind factories produce instances tied to that layout, and
 * subclasses implement setLiveItemViewModel to push model values into the views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel;

/**
 * Unlike the broadcast row bindings, this layout gives two views ids, so they are public fields
 * that callers can use directly.
 */
public abstract class LiveItemColumnDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Both view fields are final and set once in the constructor, so they keep pointing at the
     * same views for the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView tvTip;
    // variables
    @Bindable
    protected LiveColumnDetailItemViewModel mLiveItemViewModel;

    protected LiveItemColumnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName, android.widget.TextView tvTip) {
        // The subclass looks the views up and passes them in; _localFieldCount tells the base
        // class how many observables it may track.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvName = tvName;
        this.tvTip = tvTip;
    }
    // getters
    public abstract void setLiveItemViewModel(@Nullable LiveColumnDetailItemViewModel LiveItemViewModel);
    @Nullable
    public LiveColumnDetailItemViewModel getLiveItemViewModel() {
        // Holds only what the last setLiveItemViewModel call stored, and is null before the first
        // call.
        return mLiveItemViewModel;
    }
    // static methods


    public static LiveItemColumnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component; root supplies layout parameters and, when
        // attachToRoot is true, receives the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemColumnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is always given R.layout.live_item_column_detail, so the result is a
        // binding for that layout.
        return ViewDataBinding.<LiveItemColumnDetailBinding>inflateInternal(inflater, R.layout.live_item_column_detail, root, attachToRoot, component);
    }
    public static LiveItemColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated row is not attached, and its root layout parameters are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemColumnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LiveItemColumnDetailBinding>inflateInternal(inflater, R.layout.live_item_column_detail, null, false, component);
    }

    public static LiveItemColumnDetailBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemColumnDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a live_item_column_detail layout.
        return (LiveItemColumnDetailBinding)bind(component, view, R.layout.live_item_column_detail);
    }
}
