/*
 * Declares the abstract binding for a layout with a back button, a top bar and a list inside a
 * swipe-refresh container with header and footer views. It holds final references to those views
 * and the bindable CommunityNewsViewModel, and leaves setViewModel to the subclass. Each static
 * inflate and bind method resolves to R.layout.service_activity_communitynews. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;
import com.eltevan.apps.module.service.viewmodel.CommunityNewsViewModel;

public abstract class ServiceActivityCommunitynewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlytTop;
    @NonNull
    public final SwipeToLoadLayout swipe;
    @NonNull
    public final FooterView swipeLoadMoreFooter;
    @NonNull
    public final HeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected CommunityNewsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass listens to. The view arguments
     * arrive in this fixed order from the subclass's slot array.
     */
    protected ServiceActivityCommunitynewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, RelativeLayout rlytTop, SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter
        , HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
        this.swipe = swipe;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.CommunityNewsViewModel viewModel);
    @Nullable
    public CommunityNewsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ServiceActivityCommunitynewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ServiceActivityCommunitynewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the layout and returns its binding. attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<ServiceActivityCommunitynewsBinding>inflateInternal(inflater, com.eltevan.apps.module.service.R.layout.service_activity_communitynews, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceActivityCommunitynewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceActivityCommunitynewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ServiceActivityCommunitynewsBinding>inflateInternal(inflater, com.eltevan.apps.module.service.R.layout.service_activity_communitynews, null, false, component);
    }
    @NonNull
    public static ServiceActivityCommunitynewsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ServiceActivityCommunitynewsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result of the untyped bind is cast to this binding type.
        return (ServiceActivityCommunitynewsBinding)bind(component, view, com.eltevan.apps.module.service.R.layout.service_activity_communitynews);
    }
}
