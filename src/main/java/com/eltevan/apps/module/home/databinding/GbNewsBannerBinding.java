/*
 * Declares the binding type for the gb_news_banner layout: it holds that layout's MZBannerView and
 * a bindable GbNewsBannerViewModel, and leaves to a subclass how the view model reaches the view,
 * through setNewsItemViewModel. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with R.layout.gb_news_banner; those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.eltevan.apps.module.home.viewmodel.GbNewsBannerViewModel;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class GbNewsBannerBinding extends ViewDataBinding {
    @NonNull
    public final MZBannerView banner;
    @Bindable
    protected GbNewsBannerViewModel mNewsItemViewModel;

    protected GbNewsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MZBannerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setNewsItemViewModel(@Nullable GbNewsBannerViewModel newsItemViewModel);

    @Nullable
    public GbNewsBannerViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static GbNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GbNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<GbNewsBannerBinding>inflateInternal(inflater, R.layout.gb_news_banner, root, attachToRoot, component);
    }
    @NonNull
    public static GbNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GbNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<GbNewsBannerBinding>inflateInternal(inflater, R.layout.gb_news_banner, null, false, component);
    }
    @NonNull
    public static GbNewsBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GbNewsBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (GbNewsBannerBinding)bind(component, view, R.layout.gb_news_banner);
    }
}
