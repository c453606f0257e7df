/*
 * Declares the typed binding for the news_item_shortvideo layout, exposing ten id'd views as
 * public final fields plus one bindable NewsShortVideoItemViewModel. The inflate and bind
 * overloads resolve to the library's inflateInternal or bind with that layout id and cast the
 * result. A concrete subclass locates the views and passes them to the protected constructor,
 * which only stores them. Applying the view model is left to that subclass's setter.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsShortVideoItemViewModel;

public abstract class NewsItemShortvideoBinding extends ViewDataBinding {
    @NonNull
    public static NewsItemShortvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemShortvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsItemShortvideoBinding>inflateInternal(inflater, R.layout.news_item_shortvideo, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemShortvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates detached with a null parent, leaving attachment to the caller.
        return ViewDataBinding.<NewsItemShortvideoBinding>inflateInternal(inflater, R.layout.news_item_shortvideo, null, false, component);
    }
    public static NewsItemShortvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemShortvideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from news_item_shortvideo, since that layout id
        // picks the binding class.
        return (NewsItemShortvideoBinding)bind(component, view, R.layout.news_item_shortvideo);
    }
    // variables
    @Bindable protected NewsShortVideoItemViewModel mNewsItemViewModel;
    // getters
    public NewsShortVideoItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }
    // setters
    public abstract void setNewsItemViewModel(@Nullable NewsShortVideoItemViewModel newsItemViewModel);

    // bindings
    public final LinearLayout llytTip;
    /**
     * Each field is final and set once in the constructor, so a binding always refers to the views
     * it was created with. The names appear twice, with and without a 1 suffix, for two separate
     * views.
     */
    public final LinearLayout llytTip1;
    public final RelativeLayout rrly;
    public final RelativeLayout rrly1;
    public final TextView tvTime;
    public final TextView tvTime1;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvWatchs;
    public final TextView tvWatchs1;


    /**
     * Subclasses must pass the views in this parameter order, which is alphabetical by field name
     * rather than layout order; swapping two arguments of the same type compiles but binds the
     * wrong view.
     */
    protected NewsItemShortvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llytTip , LinearLayout llytTip1 , RelativeLayout rrly , RelativeLayout rrly1 , TextView tvTime , TextView tvTime1 , TextView tvTitle , TextView tvTitle1 , TextView tvWatchs , TextView tvWatchs1 ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.llytTip = llytTip;
        this.llytTip1 = llytTip1;
        this.rrly = rrly;
        this.rrly1 = rrly1;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvWatchs = tvWatchs;
        this.tvWatchs1 = tvWatchs1;
    }
}
