/*
 * Base binding for one followed-account list row. It holds the row's
 * NewsSmartAccountFollowedItemViewModel for the subclass to bind, and its static inflate and bind
 * helpers all resolve to the news_smart_account_followed_item layout.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsSmartAccountFollowedItemViewModel;

public abstract class NewsSmartAccountFollowedItemBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setNewsItemViewModel; getNewsItemViewModel returns it as
     * is, null until set.
     */
    @Bindable
    protected NewsSmartAccountFollowedItemViewModel mNewsItemViewModel;

    protected NewsSmartAccountFollowedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNewsItemViewModel(@Nullable NewsSmartAccountFollowedItemViewModel newsItemViewModel);

    public NewsSmartAccountFollowedItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    public static NewsSmartAccountFollowedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with DataBindingUtil's default component;
        // attachToRoot keeps its usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsSmartAccountFollowedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsSmartAccountFollowedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_smart_account_followed_item, root, attachToRoot, component);
    }

    public static NewsSmartAccountFollowedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsSmartAccountFollowedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewsSmartAccountFollowedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_smart_account_followed_item, null, false, component);
    }

    public static NewsSmartAccountFollowedItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the row layout instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsSmartAccountFollowedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsSmartAccountFollowedItemBinding)bind(component, view, R.layout.news_smart_account_followed_item);
    }
}
