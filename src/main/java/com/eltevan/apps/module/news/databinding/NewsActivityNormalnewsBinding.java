/*
 * Holds typed references to the views of the news_activity_normalnews layout and the
 * NormalNewsViewModel bound to it. The constructor stores each view once in a public final field.
 * Subclasses implement setViewModel and fill the protected mViewModel that the getter returns. The
 * static inflate and bind methods turn a LayoutInflater or an existing view into this binding
 * through ViewDataBinding's helpers.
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

public abstract class NewsActivityNormalnewsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flVideoview;
    @NonNull
    public final android.widget.ImageView iconShare;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.ImageView imgWechat;
    @NonNull
    public final android.widget.LinearLayout llytRoot;
    @NonNull
    public final android.widget.RelativeLayout rlytCommont;
    @NonNull
    public final android.widget.LinearLayout rlytInput;
    @NonNull
    public final android.widget.RelativeLayout rlytTop;
    @NonNull
    public final android.widget.RelativeLayout rlytWeb;
    @Bindable
    protected com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel mViewModel;
    @NonNull
    public final android.webkit.WebView web;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable properties
     * the subclass will track. The view arguments are stored unchanged and in order.
     */
    protected NewsActivityNormalnewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flVideoview
        , android.widget.ImageView iconShare
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgShare
        , android.widget.ImageView imgWechat
        , android.widget.LinearLayout llytRoot
        , android.widget.RelativeLayout rlytCommont
        , android.widget.LinearLayout rlytInput
        , android.widget.RelativeLayout rlytTop
        , android.widget.RelativeLayout rlytWeb
        , android.webkit.WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoview = flVideoview;
        this.iconShare = iconShare;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgWechat = imgWechat;
        this.llytRoot = llytRoot;
        this.rlytCommont = rlytCommont;
        this.rlytInput = rlytInput;
        this.rlytTop = rlytTop;
        this.rlytWeb = rlytWeb;
        this.web = web;
    }

    /**
     * Left abstract so the subclass can store the value and mark its bindings dirty before a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel viewModel);
    @Nullable
    public com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewsActivityNormalnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads without a component use DataBindingUtil's default component, so callers
        // need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsActivityNormalnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal builds a binding for this layout id.
        return (NewsActivityNormalnewsBinding)inflateInternal(inflater, R.layout.news_activity_normalnews, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsActivityNormalnewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsActivityNormalnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (NewsActivityNormalnewsBinding)inflateInternal(inflater, R.layout.news_activity_normalnews, null, false, bindingComponent);
    }
    @NonNull
    public static NewsActivityNormalnewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsActivityNormalnewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Links a view that was already inflated from this layout, rather than inflating a new
        // one.
        return (NewsActivityNormalnewsBinding)bind(bindingComponent, view, R.layout.news_activity_normalnews);
    }
}
