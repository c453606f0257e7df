/*
 * Declares the binding type for the station programme item layout: it holds the
 * LiveStationProgItemViewModel the row is bound to and offers static ways to create the binding.
 * The inflate overloads build R.layout.live_item_station_progremme through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * concrete subclass supplies setLiveItemViewModel and the view updates.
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
import com.eltevan.apps.module.live.viewmodel.LiveStationProgItemViewModel;

public abstract class LiveItemStationProgremmeBinding extends ViewDataBinding {



    @Bindable
    protected LiveStationProgItemViewModel mLiveItemViewModel;

    protected LiveItemStationProgremmeBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLiveItemViewModel(@Nullable LiveStationProgItemViewModel LiveItemViewModel);

    @Nullable
    public LiveStationProgItemViewModel getLiveItemViewModel() {
        return mLiveItemViewModel;
    }

    @NonNull
    public static LiveItemStationProgremmeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationProgremmeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveItemStationProgremmeBinding>inflateInternal(inflater, R.layout.live_item_station_progremme, root, attachToRoot, component);
    }
    @NonNull
    public static LiveItemStationProgremmeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemStationProgremmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LiveItemStationProgremmeBinding>inflateInternal(inflater, R.layout.live_item_station_progremme, null, false, component);
    }
    public static LiveItemStationProgremmeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemStationProgremmeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of live_item_station_progremme; the result of the layout-id
        // lookup is cast to this type.
        return (LiveItemStationProgremmeBinding)bind(component, view, R.layout.live_item_station_progremme);
    }
}
