/*
 * Declares the views of the review-detail layout as public final fields and holds the bound
 * LiveReviewDetailViewModel for a concrete subclass to apply. Its static inflate and bind methods
 * all resolve to the live_activity_reviewdetail layout. They either inflate that layout or wrap a
 * view already inflated from it, and return the binding created for it.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;

/**
 * Abstract so that the concrete class can map the views and implement setViewModel and the
 * rebinding work.
 */
public abstract class LiveActivityReviewdetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.ImageView imgWechat;
    @NonNull
    public final android.widget.RelativeLayout rlytCommont;
    @NonNull
    public final android.widget.RelativeLayout rlytInput;
    @NonNull
    public final android.widget.RelativeLayout rlytRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryContent;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final com.eltevan.apps.library.media.videoplayer.player.VideoView videoPlayer;
    /**
     * Written only through setViewModel and read back by getViewModel; may be null before a model
     * is set.
     */
    @Bindable
    protected com.eltevan.apps.module.live.viewmodel.LiveReviewDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The subclass passes
     * each view, already found in the inflated layout, in this parameter order.
     */
    protected LiveActivityReviewdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgShare
        , android.widget.ImageView imgWechat
        , android.widget.RelativeLayout rlytCommont
        , android.widget.RelativeLayout rlytInput
        , android.widget.RelativeLayout rlytRoot
        , androidx.recyclerview.widget.RecyclerView ryContent
        , android.widget.TextView tvInput
        , com.eltevan.apps.library.media.videoplayer.player.VideoView videoPlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgWechat = imgWechat;
        this.rlytCommont = rlytCommont;
        this.rlytInput = rlytInput;
        this.rlytRoot = rlytRoot;
        this.ryContent = ryContent;
        this.tvInput = tvInput;
        this.videoPlayer = videoPlayer;
    }
    public abstract void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveReviewDetailViewModel ViewModel);
    @Nullable
    public com.eltevan.apps.module.live.viewmodel.LiveReviewDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LiveActivityReviewdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveActivityReviewdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the new layout is added to root.
        return androidx.databinding.ViewDataBinding.<LiveActivityReviewdetailBinding>inflateInternal(inflater, R.layout.live_activity_reviewdetail, root, attachToRoot, component);
    }
    @NonNull
    public static LiveActivityReviewdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveActivityReviewdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<LiveActivityReviewdetailBinding>inflateInternal(inflater, R.layout.live_activity_reviewdetail, null, false, component);
    }
    public static LiveActivityReviewdetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveActivityReviewdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a live_activity_reviewdetail layout for this lookup to
        // produce this binding type.
        return (LiveActivityReviewdetailBinding)bind(component, view, R.layout.live_activity_reviewdetail);
    }
}
