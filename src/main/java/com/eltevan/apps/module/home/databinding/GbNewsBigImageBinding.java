/*
 * Declares the binding type for the gb_news_big_image layout: it exposes that layout's cover image
 * view, its title text view and a bindable GbNewsBigImageItemViewModel, and requires a subclass to
 * implement setNewsItemViewModel. Its static inflate and bind overloads forward to the library's
 * inflateInternal or bind with R.layout.gb_news_big_image, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.GbNewsBigImageItemViewModel;

public abstract class GbNewsBigImageBinding extends ViewDataBinding {
    @NonNull
    public final com.eltevan.apps.module.res.weiget.NiceImageView bigImageCover;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected GbNewsBigImageItemViewModel mNewsItemViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its listener slots from
     * it; the two views are the ones a subclass picks out of the inflated view tree.
     */
    protected GbNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    com.eltevan.apps.module.res.weiget.NiceImageView bigImageCover,
                                    android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImageCover = bigImageCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setNewsItemViewModel(@Nullable GbNewsBigImageItemViewModel newsItemViewModel);

    @Nullable
    public GbNewsBigImageItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static GbNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GbNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A null root with attachToRoot false yields an unattached view; a non-null root supplies
        // layout parameters.
        return ViewDataBinding.<GbNewsBigImageBinding>inflateInternal(inflater, R.layout.gb_news_big_image, root, attachToRoot, component);
    }
    @NonNull
    public static GbNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GbNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GbNewsBigImageBinding>inflateInternal(inflater, R.layout.gb_news_big_image, null, false, component);
    }
    @NonNull
    public static GbNewsBigImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GbNewsBigImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to gb_news_big_image, the layout whose id is passed
        // alongside it.
        return (GbNewsBigImageBinding)bind(component, view, R.layout.gb_news_big_image);
    }
}
