/*
 * Declares the typed binding for the text row layout. It exposes the tip and title TextViews and
 * holds the NewsTextItemViewModel, which a subclass sets through the abstract setter. The static
 * inflate and bind methods create or attach a binding for that layout through ViewDataBinding,
 * using the default component when none is given.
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
import com.eltevan.apps.module.news.viewmodel.NewsTextItemViewModel;

public abstract class NewsItemTextBinding extends ViewDataBinding {
    /**
     * Both view handles are passed in by the subclass constructor and are final.
     */
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the subclass setter writes this field; the getter returns it as stored, possibly null.
     */
    @Bindable
    protected NewsTextItemViewModel mNewsItemViewModel;

    protected NewsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTip
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    public abstract void setNewsItemViewModel(@Nullable NewsTextItemViewModel newsItemViewModel);
    @Nullable
    public NewsTextItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }
    @NonNull
    public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<NewsItemTextBinding>inflateInternal(inflater, R.layout.news_item_text, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the returned view has no parent.
        return ViewDataBinding.<NewsItemTextBinding>inflateInternal(inflater, R.layout.news_item_text, null, false, component);
    }
    public static NewsItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from this layout; the cast assumes the view's
        // layout matches this class.
        return (NewsItemTextBinding)bind(component, view, R.layout.news_item_text);
    }
}
