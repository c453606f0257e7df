/*
 * Declares the common shape of the news_item_media binding: three named views, a bindable
 * NewsMediaItemViewModel slot and static factories. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default one. Subclasses implement setNewsItemViewModel
 * and must store the model in mNewsItemViewModel for the getter to return it.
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
import com.eltevan.apps.module.news.viewmodel.NewsMediaItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class NewsItemMediaBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView imgCover;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected NewsMediaItemViewModel mNewsItemViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register;
     * the three views arrive already located by the subclass.
     */
    protected NewsItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, NiceImageView imgCover, TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    public abstract void setNewsItemViewModel(@Nullable NewsMediaItemViewModel newsItemViewModel);

    @Nullable
    public NewsMediaItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static NewsItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding class registered for news_item_media extends this
        // type.
        return (NewsItemMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_item_media, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the root's layout params from a parent
        // are not applied.
        return (NewsItemMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_item_media, null, false, bindingComponent);
    }
    @NonNull
    public static NewsItemMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsItemMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a news_item_media layout, since the lookup is keyed by that
        // layout id.
        return (NewsItemMediaBinding)bind(bindingComponent, view, R.layout.news_item_media);
    }
}
