/*
 * Declares the two text views and the view model slot shared by bindings of the
 * live_item_station_playdetail_rec layout, with static factories that inflate that layout or
 * attach to an already inflated view. Overloads without a component forward DataBindingUtil's
 * default component, and each result is cast to this type. A subclass supplies
 * setLiveItemViewModel and updates the views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.viewmodel.LiveStationPlayRecItemViewModel;

public abstract class LiveItemStationPlaydetailRecBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTip;
    @Bindable
    protected LiveStationPlayRecItemViewModel mLiveItemViewModel;

    protected LiveItemStationPlaydetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvTip
        ) {
        // _localFieldCount sizes the base class's table of observed slots, as chosen by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTip = tvTip;
    }
    public abstract void setLiveItemViewModel(@Nullable LiveStationPlayRecItemViewModel liveItemViewModel);
    @Nullable
    public LiveStationPlayRecItemViewModel getLiveItemViewModel() {
        return mLiveItemViewModel;
    }
    @NonNull
    public static LiveItemStationPlaydetailRecBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationPlaydetailRecBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveItemStationPlaydetailRecBinding)inflateInternal(inflater, com.eltevan.apps.module.live.R.layout.live_item_station_playdetail_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveItemStationPlaydetailRecBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationPlaydetailRecBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveItemStationPlaydetailRecBinding)inflateInternal(inflater, com.eltevan.apps.module.live.R.layout.live_item_station_playdetail_rec, null, false, bindingComponent);
    }
    @NonNull
    public static LiveItemStationPlaydetailRecBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationPlaydetailRecBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LiveItemStationPlaydetailRecBinding)bind(bindingComponent, view, com.eltevan.apps.module.live.R.layout.live_item_station_playdetail_rec);
    }
}
