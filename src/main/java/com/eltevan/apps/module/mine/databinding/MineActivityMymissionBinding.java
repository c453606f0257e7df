/*
 * Declares the mission screen binding type. It exposes the back image, top bar and TickerView from
 * layout mine_activity_mymission, holds the bindable view model, and supplies static factories.
 * Every inflate and bind overload ends in inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component, while the
 * deprecated ones forward the caller's component. setViewModel is left to the concrete subclass.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.viewmodel.MyMissionViewModel;

public abstract class MineActivityMymissionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout rlytTop;
    @NonNull
    public final com.robinhood.ticker.TickerView tickerView;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected MyMissionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; the three views
     * arrive already resolved from the subclass constructor.
     */
    protected MineActivityMymissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack, android.widget.RelativeLayout rlytTop, com.robinhood.ticker.TickerView tickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
        this.tickerView = tickerView;
    }
    public abstract void setViewModel(@Nullable MyMissionViewModel viewModel);
    @Nullable
    public MyMissionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineActivityMymissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMymissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMymissionBinding>inflateInternal(inflater, com.eltevan.apps.module.mine.R.layout.mine_activity_mymission, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityMymissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMymissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<MineActivityMymissionBinding>inflateInternal(inflater, com.eltevan.apps.module.mine.R.layout.mine_activity_mymission, null, false, component);
    }

    public static MineActivityMymissionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityMymissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id; the cast holds only if the view was
        // inflated from mine_activity_mymission.
        return (MineActivityMymissionBinding)bind(component, view, com.eltevan.apps.module.mine.R.layout.mine_activity_mymission);
    }
}
