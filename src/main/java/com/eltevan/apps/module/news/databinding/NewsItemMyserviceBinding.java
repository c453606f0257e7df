/*
 * Declares the binding for the news_item_myservice layout. It exposes the root LinearLayout, a
 * BezierBannerDot indicator and a ViewPager, and it holds a NewsServicePagerViewModel whose setter
 * a concrete subclass must supply. The static inflate and bind methods build instances through
 * ViewDataBinding with R.layout.news_item_myservice, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dotlibrary.BezierBannerDot;
import com.eltevan.apps.module.news.R;

public abstract class NewsItemMyserviceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BezierBannerDot serviceIndicator;
    @NonNull
    public final ViewPager serviceViewPager;
    /**
     * Starts null and is returned as-is by getNewsItemViewModel.
     */
    @Bindable
    protected com.eltevan.apps.module.news.viewmodel.NewsServicePagerViewModel mNewsItemViewModel;

    /**
     * _localFieldCount tells the base class how many observable listener slots the subclass uses;
     * the three views are the ones the subclass mapped from the layout.
     */
    protected NewsItemMyserviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootView, BezierBannerDot serviceIndicator, ViewPager serviceViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.serviceIndicator = serviceIndicator;
        this.serviceViewPager = serviceViewPager;
    }
    public abstract void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsServicePagerViewModel newsItemViewModel);

    @Nullable
    public com.eltevan.apps.module.news.viewmodel.NewsServicePagerViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }
    @NonNull
    public static NewsItemMyserviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as an Object.
     */
    @Deprecated
    @NonNull
    public static NewsItemMyserviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to a parent itself.
        return ViewDataBinding.<NewsItemMyserviceBinding>inflateInternal(inflater, R.layout.news_item_myservice, null, false, component);
    }
    @NonNull
    public static NewsItemMyserviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component, passed as an Object.
     */
    @Deprecated
    @NonNull
    public static NewsItemMyserviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<NewsItemMyserviceBinding>inflateInternal(inflater, R.layout.news_item_myservice, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemMyserviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the given binding component, passed as an Object.
     */
    @Deprecated
    @NonNull
    public static NewsItemMyserviceBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated news_item_myservice layout, since the layout id
        // selects which binding class is built for it.
        return (NewsItemMyserviceBinding)bind(component, view, R.layout.news_item_myservice);
    }
}
