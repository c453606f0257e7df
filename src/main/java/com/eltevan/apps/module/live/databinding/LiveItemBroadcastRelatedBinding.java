/*
 * Declares the binding type for the live_item_broadcast_related layout and holds its single
 * bindable variable, a LiveBroadcastRelatedItemViewModel. The static inflate and bind factories
 * all resolve to this layout and hand back the concrete binding chosen by the data binding
 * library. Subclasses supply setLiveItemViewModel and the work of pushing view model values into
 * the views.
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
import com.eltevan.apps.module.live.viewmodel.LiveBroadcastRelatedItemViewModel;

/**
 * Exposes no view fields, so callers reach the row's views only through the bound variable and
 * getRoot.
 */
public abstract class LiveItemBroadcastRelatedBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LiveBroadcastRelatedItemViewModel mLiveItemViewModel;

    /**
     * _localFieldCount is how many observables the concrete binding can track;
     * LiveItemBroadcastRelatedBindingImpl passes 5.
     */
    protected LiveItemBroadcastRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    // getters
    public abstract void setLiveItemViewModel(@Nullable LiveBroadcastRelatedItemViewModel LiveItemViewModel);
    @Nullable
    public LiveBroadcastRelatedItemViewModel getLiveItemViewModel() {
        // Returns whatever the last setLiveItemViewModel call stored, which may be null.
        return mLiveItemViewModel;
    }
    // static methods


    public static LiveItemBroadcastRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument form. attachToRoot
        // decides whether the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemBroadcastRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.live_item_broadcast_related, so
        // the returned binding is always for this layout.
        return ViewDataBinding.<LiveItemBroadcastRelatedBinding>inflateInternal(inflater, R.layout.live_item_broadcast_related, root, attachToRoot, component);
    }
    public static LiveItemBroadcastRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemBroadcastRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LiveItemBroadcastRelatedBinding>inflateInternal(inflater, R.layout.live_item_broadcast_related, null, false, component);
    }

    public static LiveItemBroadcastRelatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemBroadcastRelatedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a live_item_broadcast_related layout.
        return (LiveItemBroadcastRelatedBinding)bind(component, view, R.layout.live_item_broadcast_related);
    }
}
