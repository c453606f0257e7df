/*
 * Abstract binding for the home_fragment_searchresult layout that exposes eight views by id and a
 * SearchResultViewModel. The views are a SwipeToLoadLayout with its header, footer and
 * RecyclerView target, an empty-state LinearLayout, and a search-history area made of a
 * DragFlowLayout, a title row and a delete image. Static inflate and bind overloads build or
 * attach the binding for this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SearchResultViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class HomeFragmentSearchresultBinding extends ViewDataBinding {
    @NonNull
    public final DragFlowLayout flSearchHistory;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final RelativeLayout rlytSearchHistoryTitle;
    @NonNull
    public final SwipeToLoadLayout swipe;
    @NonNull
    public final LinearLayout swipeEmpty;
    @NonNull
    public final FooterView swipeLoadMoreFooter;
    @NonNull
    public final HeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @Bindable
    protected SearchResultViewModel mViewModel;

    /**
     * Views are assigned in parameter order, so a caller must pass them in exactly this order or
     * fields get the wrong views.
     */
    protected HomeFragmentSearchresultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DragFlowLayout flSearchHistory
        , ImageView imgDelete
        , RelativeLayout rlytSearchHistoryTitle
        , SwipeToLoadLayout swipe
        , LinearLayout swipeEmpty
        , FooterView swipeLoadMoreFooter
        , HeaderView swipeRefreshHeader
        , RecyclerView swipeTarget
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSearchHistory = flSearchHistory;
        this.imgDelete = imgDelete;
        this.rlytSearchHistoryTitle = rlytSearchHistoryTitle;
        this.swipe = swipe;
        this.swipeEmpty = swipeEmpty;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
    }
    /**
     * Left to the concrete subclass; this class only declares it and reads the stored field back.
     */
    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);
    @Nullable
    public SearchResultViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    @NonNull
    public static HomeFragmentSearchresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentSearchresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeFragmentSearchresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_searchresult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentSearchresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached; the caller places the root view.
        return (HomeFragmentSearchresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_searchresult, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view from this layout rather than inflating a new one.
     */
    public static HomeFragmentSearchresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentSearchresultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast from the base bind call with this layout's id.
        return (HomeFragmentSearchresultBinding)bind(bindingComponent, view, R.layout.home_fragment_searchresult);
    }
}
