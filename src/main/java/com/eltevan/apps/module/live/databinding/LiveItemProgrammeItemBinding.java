/*
 * Abstract binding for the live_item_programme_item layout that holds one nullable
 * LiveProgrammeItemViewModel. Its static factories inflate that layout, or attach to an existing
 * view, and return the concrete binding cast to this type. The overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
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

public abstract class LiveItemProgrammeItemBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel mLiveItemViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass will track.
     */
    protected LiveItemProgrammeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel LiveItemViewModel);

    @Nullable
    public com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel getLiveItemViewModel() {
        return mLiveItemViewModel;
    }

    @NonNull
    public static LiveItemProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false inflates using the parent's layout params
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveItemProgrammeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_programme_item, root, attachToRoot, component);
    }
    @NonNull
    public static LiveItemProgrammeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LiveItemProgrammeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_programme_item, null, false, component);
    }
    /**
     * The view must be the root of a live_item_programme_item layout for the cast to hold.
     */
    public static LiveItemProgrammeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemProgrammeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveItemProgrammeItemBinding)bind(component, view, R.layout.live_item_programme_item);
    }
}
