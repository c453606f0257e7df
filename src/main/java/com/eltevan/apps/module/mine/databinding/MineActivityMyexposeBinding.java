/*
 * Declares the typed view fields and the MyExposeViewModel variable for layout
 * mine_activity_myexpose, along with static factories that inflate or bind that layout. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout id.
 * MineActivityMyexposeBindingImpl fills the fields through the protected constructor and
 * implements setViewModel.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;

public abstract class MineActivityMyexposeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout rlytTop;
    @NonNull
    public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout swipe;
    @NonNull
    public final android.widget.LinearLayout swipeEmpty;
    @NonNull
    public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView swipeLoadMoreFooter;
    @NonNull
    public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView swipeRefreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView swipeTarget;
    @Bindable
    protected com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel mViewModel;

    /**
     * The final fields are set once here, from views the subclass has already found in the
     * inflated layout. _localFieldCount is the number of observable slots the subclass registers.
     */
    protected MineActivityMyexposeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.RelativeLayout rlytTop
        , com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout swipe
        , android.widget.LinearLayout swipeEmpty
        , com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView swipeLoadMoreFooter
        , com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView swipeRefreshHeader
        , androidx.recyclerview.widget.RecyclerView swipeTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
        this.swipe = swipe;
        this.swipeEmpty = swipeEmpty;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
    }
    public abstract void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel viewModel);
    @Nullable
    public com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MineActivityMyexposeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMyexposeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyexposeBinding>inflateInternal(inflater, R.layout.mine_activity_myexpose, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityMyexposeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMyexposeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyexposeBinding>inflateInternal(inflater, R.layout.mine_activity_myexpose, null, false, component);
    }
    /**
     * Binds a view already inflated from mine_activity_myexpose instead of inflating a new one.
     */
    public static MineActivityMyexposeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityMyexposeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for this layout id.
        return (MineActivityMyexposeBinding)bind(component, view, R.layout.mine_activity_myexpose);
    }
}
