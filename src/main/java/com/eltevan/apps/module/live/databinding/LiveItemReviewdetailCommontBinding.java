/*
 * Abstract binding for the live_item_reviewdetail_commont layout. It exposes the layout's
 * RecyclerView and holds one nullable LiveReviewDetailCommontViewModel. Its static factories
 * inflate the layout or attach to an existing view, and return the concrete binding cast to this
 * type. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;

public abstract class LiveItemReviewdetailCommontBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes to callers; it comes from slot 1 of the mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rylcCommont;
    /**
     * Protected so the subclass setter can store it; null until a view model is set.
     */
    @Nullable
    @Bindable
    protected com.eltevan.apps.module.live.viewmodel.LiveReviewDetailCommontViewModel mVideoItemViewModel;
    /**
     * The RecyclerView arrives already located by the subclass, so this constructor only stores
     * it.
     */
    protected LiveItemReviewdetailCommontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rylcCommont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rylcCommont = rylcCommont;
    }
    public abstract void setVideoItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveReviewDetailCommontViewModel VideoItemViewModel);

    @Nullable
    public com.eltevan.apps.module.live.viewmodel.LiveReviewDetailCommontViewModel getVideoItemViewModel() {
        return mVideoItemViewModel;
    }

    @NonNull
    public static LiveItemReviewdetailCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params; the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemReviewdetailCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveItemReviewdetailCommontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_reviewdetail_commont, root, attachToRoot, component);
    }
    @NonNull
    public static LiveItemReviewdetailCommontBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemReviewdetailCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LiveItemReviewdetailCommontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_reviewdetail_commont, null, false, component);
    }
    /**
     * The view must be the root of a live_item_reviewdetail_commont layout for the cast to hold.
     */
    public static LiveItemReviewdetailCommontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemReviewdetailCommontBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveItemReviewdetailCommontBinding)bind(component, view, R.layout.live_item_reviewdetail_commont);
    }
}
