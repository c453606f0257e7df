/*
 * Abstract binding for the news_item_mark_item layout that holds a MarkItemViewModel and offers
 * static factories. Each inflate call inflates that layout and each bind call attaches to an
 * existing view, using the default binding component unless one is passed in. Subclasses implement
 * setNewsItemViewModel and the view updates.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;

public abstract class NewsItemMarkItemBinding extends ViewDataBinding {
    @Bindable
    protected com.eltevan.apps.module.news.viewmodel.MarkItemViewModel mNewsItemViewModel;

    protected NewsItemMarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.MarkItemViewModel newsItemViewModel);

    @Nullable
    public com.eltevan.apps.module.news.viewmodel.MarkItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }


    @NonNull
    public static NewsItemMarkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot follows LayoutInflater rules, so
        // passing true adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsItemMarkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((NewsItemMarkItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_item_mark_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static NewsItemMarkItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsItemMarkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so LayoutInflater ignores the layout
        // parameters declared on the layout's root element.
        return ((NewsItemMarkItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_item_mark_item, null, false, bindingComponent));
    }

    /**
     * Wraps a view that was already inflated from news_item_mark_item, using the default
     * component.
     */
    public static NewsItemMarkItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static NewsItemMarkItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (NewsItemMarkItemBinding)bind(bindingComponent, view, R.layout.news_item_mark_item);
    }

}
