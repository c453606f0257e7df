/*
 * Declares the typed binding for the live_item_station_tip_item layout, which holds one
 * LiveStationTipItemViewModel, together with static inflate and bind factories. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies
 * setLiveItemViewModel.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel;

public abstract class LiveItemStationTipItemBinding extends ViewDataBinding {
    @Bindable
    protected LiveStationTipItemViewModel mLiveItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches.
     */
    protected LiveItemStationTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value and schedule a rebind of the views.
     */
    public abstract void setLiveItemViewModel(@Nullable LiveStationTipItemViewModel liveItemViewModel);
    @Nullable
    public LiveStationTipItemViewModel getLiveItemViewModel() {
        return mLiveItemViewModel;
    }
    @NonNull
    public static LiveItemStationTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_item_station_tip_item, root, attachToRoot, component);
    }
    @NonNull
    public static LiveItemStationTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and uses no parent layout
        // parameters.
        return ViewDataBinding.<LiveItemStationTipItemBinding>inflateInternal(inflater, R.layout.live_item_station_tip_item, null, false, component);
    }
    public static LiveItemStationTipItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemStationTipItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the existing view to this layout's binding.
        return (LiveItemStationTipItemBinding)bind(component, view, R.layout.live_item_station_tip_item);
    }
}
