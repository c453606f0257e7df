/*
 * Declares the two views and model slot of the live_item_line_reviewdetail layout: a LinearLayout
 * llytTip and a RelativeLayout rrly, both fixed in the constructor. The model, a
 * LiveRelatedItemView, is held in mLiveItemViewModel; a subclass stores it through the abstract
 * setter and the getter reads it back. The static inflate overloads create the layout with
 * inflateInternal, and the bind overloads attach to a view already inflated from it. Both use
 * DataBindingUtil's default component unless one is given.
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

public abstract class LiveItemLineReviewdetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llytTip;
    @NonNull
    public final android.widget.RelativeLayout rrly;
    /**
     * Null until a subclass setter stores a model.
     */
    @Bindable
    protected com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView mLiveItemViewModel;
    protected LiveItemLineReviewdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytTip
        , android.widget.RelativeLayout rrly
    ) {
        // The views arrive already located by the subclass; the fields are final, so they cannot
        // be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.llytTip = llytTip;
        this.rrly = rrly;
    }
    public abstract void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView LiveItemViewModel);

    @Nullable
    public com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView getLiveItemViewModel() {
        return mLiveItemViewModel;
    }

    @NonNull
    public static LiveItemLineReviewdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemLineReviewdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveItemLineReviewdetailBinding>inflateInternal(inflater, R.layout.live_item_line_reviewdetail, root, attachToRoot, component);
    }
    @NonNull
    public static LiveItemLineReviewdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemLineReviewdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the root to a
        // container.
        return ViewDataBinding.<LiveItemLineReviewdetailBinding>inflateInternal(inflater, R.layout.live_item_line_reviewdetail, null, false, component);
    }
    public static LiveItemLineReviewdetailBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemLineReviewdetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveItemLineReviewdetailBinding)bind(component, view, R.layout.live_item_line_reviewdetail);
    }
}
