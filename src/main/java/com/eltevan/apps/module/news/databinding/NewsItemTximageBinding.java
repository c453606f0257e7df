/*
 * Declares the row binding for the text-and-image news layout. It holds the tip and title text
 * views supplied by its subclass, the view model last set, and static entry points that either
 * inflate that layout or bind an already inflated view. setNewsItemViewModel is left to the
 * subclass, which also marks the binding dirty.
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
import com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel;

public abstract class NewsItemTximageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected NewsTxImageItemViewModel mNewsItemViewModel;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The text views are supplied by the subclass after it maps the layout; _localFieldCount is
     * the number of observable slots that subclass registers.
     */
    protected NewsItemTximageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTip
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    public abstract void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel NewsItemViewModel);
    @Nullable
    public com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static NewsItemTximageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemTximageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsItemTximageBinding>inflateInternal(inflater, R.layout.news_item_tximage, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemTximageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemTximageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This variant inflates with no parent and never attaches, so the caller must add the
        // returned root view to a parent itself.
        return ViewDataBinding.<NewsItemTximageBinding>inflateInternal(inflater, R.layout.news_item_tximage, null, false, component);
    }
    public static NewsItemTximageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemTximageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this row's layout; the result of bind is cast to this type.
        return (NewsItemTximageBinding)bind(component, view, R.layout.news_item_tximage);
    }
}
