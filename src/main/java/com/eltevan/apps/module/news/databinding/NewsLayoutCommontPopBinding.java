/*
 * Declares the typed binding for the news_layout_commont_pop layout, exposing its close image,
 * input container, input text, RecyclerView and name text as final fields. It holds no variables
 * or observables, so it only gives callers direct access to those views. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which resolve R.layout.news_layout_commont_pop through ViewDataBinding and cast the result to
 * this type.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;

public abstract class NewsLayoutCommontPopBinding extends ViewDataBinding {

    public final ImageView imgClose;
    public final RelativeLayout rlytInput;
    public final RecyclerView ryContent;
    public final TextView tvInput;
    public final TextView tvPopName;

    /**
     * Takes views already resolved by NewsLayoutCommontPopBindingImpl, which passes 0 for
     * _localFieldCount because nothing here is observed.
     */
    protected NewsLayoutCommontPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, RelativeLayout rlytInput, RecyclerView ryContent, TextView tvInput, TextView tvPopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.rlytInput = rlytInput;
        this.ryContent = ryContent;
        this.tvInput = tvInput;
        this.tvPopName = tvPopName;
    }

    public static NewsLayoutCommontPopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsLayoutCommontPopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (NewsLayoutCommontPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_layout_commont_pop, root, attachToRoot, _bindingComponent);
    }

    public static NewsLayoutCommontPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsLayoutCommontPopBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must place the root view
        // itself.
        return (NewsLayoutCommontPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_layout_commont_pop, null, false, _bindingComponent);
    }

    public static NewsLayoutCommontPopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsLayoutCommontPopBinding bind(View view, Object _bindingComponent) {
        // Wraps an existing view inflated from news_layout_commont_pop instead of inflating a new
        // one.
        return (NewsLayoutCommontPopBinding) bind(_bindingComponent, view, R.layout.news_layout_commont_pop);
    }
}
