/*
 * Declares the typed view fields and view model slot for the pager layout, plus the static
 * factories that create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.news_fragment_pager, and both bind methods call the base bind with that same layout.
 * Callers get the four views and the view model getter without looking views up, and a subclass
 * supplies setViewModel.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;

public abstract class NewsFragmentPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flParent;
    @NonNull
    public final android.widget.LinearLayout llytWeb;
    @NonNull
    public final android.widget.RelativeLayout rlytWeb;
    @NonNull
    public final android.webkit.WebView web;

    @Bindable
    protected com.eltevan.apps.module.news.viewmodel.NewsPagerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views are
     * taken from the subclass's bindings array.
     */
    protected NewsFragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flParent
        , android.widget.LinearLayout llytWeb
        , android.widget.RelativeLayout rlytWeb
        , android.webkit.WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flParent = flParent;
        this.llytWeb = llytWeb;
        this.rlytWeb = rlytWeb;
        this.web = web;
    }
    public abstract void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsPagerViewModel viewModel);
    @Nullable
    public com.eltevan.apps.module.news.viewmodel.NewsPagerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NewsFragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsFragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsFragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsFragmentPagerBinding>inflateInternal(inflater, R.layout.news_fragment_pager, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NewsFragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsFragmentPagerBinding>inflateInternal(inflater, R.layout.news_fragment_pager, null, false, component);
    }
    /**
     * bind wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static NewsFragmentPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsFragmentPagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (NewsFragmentPagerBinding)bind(component, view, R.layout.news_fragment_pager);
    }
}
