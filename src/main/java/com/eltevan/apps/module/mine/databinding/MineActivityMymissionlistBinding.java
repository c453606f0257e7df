/*
 * Declares the mission list screen binding type for layout mine_activity_mymissionlist. It exposes
 * the back image, the top bar, a SwipeToLoadLayout with its header and footer views, and a
 * RecyclerView, plus the bindable MyMissionListViewModel. The static inflate and bind overloads
 * all resolve to that layout id. Those without a component use DataBindingUtil's default
 * component, and the deprecated ones forward the caller's component. The concrete subclass
 * supplies setViewModel and the resolved views through the constructor.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.viewmodel.MyMissionListViewModel;

public abstract class MineActivityMymissionlistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout rlytTop;
    @NonNull
    public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout swipe;
    @NonNull
    public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView swipeLoadMoreFooter;
    @NonNull
    public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView swipeRefreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView swipeTarget;
    /**
     * Set only through the subclass's setViewModel and read back unchanged by getViewModel.
     */
    @Bindable
    protected MyMissionListViewModel mViewModel;

    /**
     * The six views arrive already resolved by the subclass and are stored in final fields, so
     * they stay fixed for the life of the binding.
     */
    protected MineActivityMymissionlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack, android.widget.RelativeLayout rlytTop, com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout swipe, com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView swipeLoadMoreFooter, com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView swipeRefreshHeader, androidx.recyclerview.widget.RecyclerView swipeTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
        this.swipe = swipe;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
    }
    public abstract void setViewModel(@Nullable MyMissionListViewModel viewModel);
    @Nullable
    public MyMissionListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineActivityMymissionlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMymissionlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMymissionlistBinding>inflateInternal(inflater, com.eltevan.apps.module.mine.R.layout.mine_activity_mymissionlist, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityMymissionlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMymissionlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root view comes back detached and the
        // caller must add it.
        return ViewDataBinding.<MineActivityMymissionlistBinding>inflateInternal(inflater, com.eltevan.apps.module.mine.R.layout.mine_activity_mymissionlist, null, false, component);
    }

    public static MineActivityMymissionlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityMymissionlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from mine_activity_mymissionlist.
        return (MineActivityMymissionlistBinding)bind(component, view, com.eltevan.apps.module.mine.R.layout.mine_activity_mymissionlist);
    }
}
