/*
 * Declares the abstract binding type for the news_item_smart_no_column layout, holding a
 * NewsSmartNoColumnItemViewModel under the variable name itemViewModel. The static inflate and
 * bind overloads pass that layout id to ViewDataBinding, and the forms without a component use
 * DataBindingUtil's default component. The setter is left to a concrete subclass.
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
import com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnItemViewModel;

public abstract class NewsItemSmartNoColumnBinding extends ViewDataBinding {
    /**
     * Bindable holder for the column view model. The subclass setter writes it and
     * getItemViewModel returns it.
     */
    @Bindable
    protected NewsSmartNoColumnItemViewModel mItemViewModel;
    protected NewsItemSmartNoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setItemViewModel(@Nullable NewsSmartNoColumnItemViewModel itemViewModel);

    @Nullable
    public NewsSmartNoColumnItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static NewsItemSmartNoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSmartNoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates news_item_smart_no_column into a new binding of this type.
        return ViewDataBinding.<NewsItemSmartNoColumnBinding>inflateInternal(inflater, R.layout.news_item_smart_no_column, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemSmartNoColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSmartNoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view starts detached.
        return ViewDataBinding.<NewsItemSmartNoColumnBinding>inflateInternal(inflater, R.layout.news_item_smart_no_column, null, false, component);
    }
    @NonNull
    public static NewsItemSmartNoColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSmartNoColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (NewsItemSmartNoColumnBinding)bind(component, view, R.layout.news_item_smart_no_column);
    }
}
