/*
 * Declares the abstract binding type for the news_item_smart_no layout, which holds a
 * NewsSmartNoItemViewModel. Its static inflate and bind overloads all pass that layout id to
 * ViewDataBinding. The forms without a component use DataBindingUtil's default component. Its
 * concrete subclass supplies the setter.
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
import com.eltevan.apps.module.news.viewmodel.NewsSmartNoItemViewModel;

public abstract class NewsItemSmartNoBinding extends ViewDataBinding {
    /**
     * Bindable holder for the view model, written by the subclass setter and returned by the
     * getter.
     */
    @Bindable
    protected NewsSmartNoItemViewModel mNewsItemViewModel;
    protected NewsItemSmartNoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNewsItemViewModel(@Nullable NewsSmartNoItemViewModel newsItemViewModel);

    @Nullable
    public NewsSmartNoItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static NewsItemSmartNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSmartNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates news_item_smart_no and returns its binding.
        return ViewDataBinding.<NewsItemSmartNoBinding>inflateInternal(inflater, R.layout.news_item_smart_no, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemSmartNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSmartNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached.
        return ViewDataBinding.<NewsItemSmartNoBinding>inflateInternal(inflater, R.layout.news_item_smart_no, null, false, component);
    }
    @NonNull
    public static NewsItemSmartNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSmartNoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (NewsItemSmartNoBinding)bind(component, view, R.layout.news_item_smart_no);
    }
}
