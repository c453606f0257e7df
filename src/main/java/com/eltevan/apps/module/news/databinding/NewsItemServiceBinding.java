/*
 * Declares the typed binding for the news_item_service layout. Its static inflate and bind
 * overloads all resolve to the library's inflateInternal or bind with that layout id, optionally
 * supplying the default binding component, and cast the result to this type. It holds one bindable
 * view model and leaves applying it to a concrete subclass, which passes in its count of observed
 * fields through the constructor.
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
import com.eltevan.apps.module.news.viewmodel.NewMyServiceItemViewModel;

public abstract class NewsItemServiceBinding extends ViewDataBinding {
    @NonNull
    public static NewsItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsItemServiceBinding>inflateInternal(inflater, R.layout.news_item_service, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is inflated detached (root null, attachToRoot false), so
        // the caller must add it to a hierarchy itself.
        return ViewDataBinding.<NewsItemServiceBinding>inflateInternal(inflater, R.layout.news_item_service, null, false, component);
    }
    public static NewsItemServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for the view, so this cast holds
        // only for views inflated from news_item_service.
        return (NewsItemServiceBinding)bind(component, view, R.layout.news_item_service);
    }
    // variables
    @Bindable protected NewMyServiceItemViewModel mNewsItemViewModel;
    // getters
    public NewMyServiceItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }
    // setters
    public abstract void setNewsItemViewModel(@Nullable NewMyServiceItemViewModel newsItemViewModel);
    /**
     * _localFieldCount is the number of observable slots the subclass will register;
     * NewsItemServiceBindingImpl passes four.
     */
    protected NewsItemServiceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
