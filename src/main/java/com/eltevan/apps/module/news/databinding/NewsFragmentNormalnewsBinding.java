/*
 * Declares the base binding for the news_fragment_normalnews layout: six view fields set once by
 * the constructor and a bindable NewsNormalViewModel reference whose setter a subclass supplies.
 * The static inflate and bind factories all pass that layout id to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsNormalViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class NewsFragmentNormalnewsBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout secendTabNews;
    @NonNull
    public final SwipeToLoadLayout swipe;
    @NonNull
    public final FooterView swipeLoadMoreFooter;
    @NonNull
    public final HeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final ViewPager vpNews;
    @Bindable
    protected NewsNormalViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * come from the subclass's mapped bindings array.
     */
    protected NewsFragmentNormalnewsBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout secendTabNews, SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget, ViewPager vpNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secendTabNews = secendTabNews;
        this.swipe = swipe;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.vpNews = vpNews;
    }
    public abstract void setViewModel(@Nullable NewsNormalViewModel viewModel);
    @Nullable
    public NewsNormalViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static NewsFragmentNormalnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsFragmentNormalnewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    Object bindingComponent) {
        return ViewDataBinding.<NewsFragmentNormalnewsBinding>inflateInternal(inflater, R.layout.news_fragment_normalnews, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsFragmentNormalnewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view is inflated without a parent and not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static NewsFragmentNormalnewsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<NewsFragmentNormalnewsBinding>inflateInternal(inflater, R.layout.news_fragment_normalnews, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static NewsFragmentNormalnewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsFragmentNormalnewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of the protected bind is cast to this type.
        return (NewsFragmentNormalnewsBinding)bind(bindingComponent, view, R.layout.news_fragment_normalnews);
    }
}
