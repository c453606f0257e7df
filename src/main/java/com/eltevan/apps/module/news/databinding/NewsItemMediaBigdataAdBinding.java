/*
 * Declares the views of the news_item_media_bigdata_ad layout, a cover NiceImageView and two
 * TextViews, and holds the NewsMediaItemBigdataAdViewModel bound to them. Static inflate and bind
 * methods create the binding from a LayoutInflater or attach it to an already inflated view; each
 * overload without a component argument passes DataBindingUtil's default component. Storing and
 * applying the view model is left to the abstract setter.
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
import com.eltevan.apps.module.news.viewmodel.NewsMediaItemBigdataAdViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class NewsItemMediaBigdataAdBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView imgCover;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected NewsMediaItemBigdataAdViewModel mNewsItemViewModel;

    /**
     * The three view references stay fixed for the binding's life; _localFieldCount is the number
     * of observable slots the base class tracks.
     */
    protected NewsItemMediaBigdataAdBinding(Object _bindingComponent, View _root, int _localFieldCount, NiceImageView imgCover,
            TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    public abstract void setNewsItemViewModel(@Nullable NewsMediaItemBigdataAdViewModel newsItemViewModel);

    @Nullable
    public NewsMediaItemBigdataAdViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static NewsItemMediaBigdataAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsItemMediaBigdataAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<NewsItemMediaBigdataAdBinding>inflateInternal(inflater, R.layout.news_item_media_bigdata_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsItemMediaBigdataAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsItemMediaBigdataAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root view takes no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<NewsItemMediaBigdataAdBinding>inflateInternal(inflater, R.layout.news_item_media_bigdata_ad, null, false, bindingComponent);
    }

    public static NewsItemMediaBigdataAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemMediaBigdataAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the binding found for it is cast to this type.
        return (NewsItemMediaBigdataAdBinding)bind(bindingComponent, view, R.layout.news_item_media_bigdata_ad);
    }
}
