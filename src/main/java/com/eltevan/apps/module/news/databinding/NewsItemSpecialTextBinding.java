/*
 * Declares the typed binding for the special text row layout. It exposes the title TextView and
 * holds the NewsSpecialHeadTextViewModel, which a subclass sets through the abstract setter. The
 * static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding, using the default component when none is given.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadTextViewModel;

public abstract class NewsItemSpecialTextBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from the mapped views array and never reassigned.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the subclass setter writes this, then it notifies BR.newsItemViewModel so observers of
     * the binding see the new value.
     */
    @Bindable
    protected NewsSpecialHeadTextViewModel mNewsItemViewModel;

    protected NewsItemSpecialTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setNewsItemViewModel(@Nullable NewsSpecialHeadTextViewModel newsItemViewModel);
    @Nullable
    public NewsSpecialHeadTextViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }
    @NonNull
    public static NewsItemSpecialTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSpecialTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<NewsItemSpecialTextBinding>inflateInternal(inflater, R.layout.news_item_special_text, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemSpecialTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemSpecialTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the returned view has no parent.
        return ViewDataBinding.<NewsItemSpecialTextBinding>inflateInternal(inflater, R.layout.news_item_special_text, null, false, component);
    }
    public static NewsItemSpecialTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemSpecialTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from this layout; the cast assumes the view's
        // layout matches this class.
        return (NewsItemSpecialTextBinding)bind(component, view, R.layout.news_item_special_text);
    }
}
