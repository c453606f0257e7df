/*
 * Declares the typed binding for the news_item_video layout. It exposes the layout's named views
 * as final fields and holds the NewsVideoItemViewModel that drives them. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads resolve R.layout.news_item_video through ViewDataBinding
 * and cast the result to this type. The model is kept in the @Bindable field, but storing it and
 * pushing it into the views is left to the abstract setter that NewsItemVideoBindingImpl
 * implements.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsVideoItemViewModel;

public abstract class NewsItemVideoBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter, so the getter returns null until a view model has been
     * set.
     */
    @Bindable
    protected NewsVideoItemViewModel mNewsItemViewModel;
    public final ImageView imgCommont;
    public final ImageView imgLike;
    public final ImageView imgShare;
    public final TextView newsSrc;
    public final RelativeLayout rlytCommont;
    public final RelativeLayout rlytLike;
    public final RelativeLayout rlytVideoView;
    public final TextView tvTitle;

    /**
     * Receives view references that the subclass has already resolved from the layout;
     * _localFieldCount is the number of observable slots the subclass may register listeners in.
     */
    protected NewsItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCommont, ImageView imgLike, ImageView imgShare, TextView newsSrc, RelativeLayout rlytCommont, RelativeLayout rlytLike, RelativeLayout rlytVideoView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCommont = imgCommont;
        this.imgLike = imgLike;
        this.imgShare = imgShare;
        this.newsSrc = newsSrc;
        this.rlytCommont = rlytCommont;
        this.rlytLike = rlytLike;
        this.rlytVideoView = rlytVideoView;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; it does not touch
     * the views itself.
     */
    public abstract void setNewsItemViewModel(NewsVideoItemViewModel newsItemViewModel);

    public NewsVideoItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    public static NewsItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal returns a ViewDataBinding for R.layout.news_item_video, and the cast
        // relies on that layout mapping to this binding type.
        return (NewsItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_item_video, root, attachToRoot, _bindingComponent);
    }

    public static NewsItemVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemVideoBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the root view
        // to a container itself.
        return (NewsItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_item_video, null, false, _bindingComponent);
    }

    public static NewsItemVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemVideoBinding bind(View view, Object _bindingComponent) {
        // Wraps a view already inflated from news_item_video instead of inflating a new one.
        return (NewsItemVideoBinding) bind(_bindingComponent, view, R.layout.news_item_video);
    }
}
