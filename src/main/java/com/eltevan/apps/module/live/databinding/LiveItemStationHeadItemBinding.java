/*
 * Declares the views and view model slot shared by every binding of the
 * live_item_station_head_item layout. Static factories either inflate that layout or attach to one
 * already inflated. Each factory without a component argument forwards to the overload that takes
 * one, passing DataBindingUtil's default component, and casts the result to this type. A subclass
 * implements setLiveItemViewModel and fills the three text views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel;

public abstract class LiveItemStationHeadItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected LiveStationHeadItemViewModel mLiveItemViewModel;

    protected LiveItemStationHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        ) {
        // _localFieldCount sizes the base class's table of observed slots; the subclass passes one
        // slot per observable it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setLiveItemViewModel(@Nullable LiveStationHeadItemViewModel liveItemViewModel);
    @Nullable
    public LiveStationHeadItemViewModel getLiveItemViewModel() {
        return mLiveItemViewModel;
    }
    @NonNull
    public static LiveItemStationHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root gives the inflated views their layout parameters and, when attachToRoot is true,
        // becomes their parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveItemStationHeadItemBinding)inflateInternal(inflater, com.eltevan.apps.module.live.R.layout.live_item_station_head_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveItemStationHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveItemStationHeadItemBinding)inflateInternal(inflater, com.eltevan.apps.module.live.R.layout.live_item_station_head_item, null, false, bindingComponent);
    }
    @NonNull
    public static LiveItemStationHeadItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationHeadItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LiveItemStationHeadItemBinding)bind(bindingComponent, view, com.eltevan.apps.module.live.R.layout.live_item_station_head_item);
    }
}
