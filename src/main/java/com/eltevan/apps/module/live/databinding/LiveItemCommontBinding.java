/*
 * Declares the views and model slot of the live_item_commont layout, plus the static ways to
 * obtain a binding for it. The five view fields are set once in the constructor from views a
 * subclass has already located. The model is held in mLiveItemViewModel, written by the abstract
 * setter and returned by the getter. The inflate overloads build the layout through
 * inflateInternal, and the bind overloads wrap a view already inflated from it; both use
 * DataBindingUtil's default component unless one is passed.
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

public abstract class LiveItemCommontBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgLike;
    @NonNull
    public final android.widget.TextView tvCommont;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvNickName;
    /**
     * Exposes the model as a bindable property; it stays null until a subclass setter stores one.
     */
    @Bindable
    protected com.eltevan.apps.module.live.viewmodel.LiveCommontItemViewModel mLiveItemViewModel;
    protected LiveItemCommontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgLike
        , android.widget.TextView tvCommont
        , android.widget.TextView tvLikeCount
        , android.widget.TextView tvNickName
    ) {
        // _localFieldCount is how many observable fields the subclass watches; the comment row's
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgLike = imgLike;
        this.tvCommont = tvCommont;
        this.tvLikeCount = tvLikeCount;
        this.tvNickName = tvNickName;
    }
    public abstract void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveCommontItemViewModel LiveItemViewModel);

    @Nullable
    public com.eltevan.apps.module.live.viewmodel.LiveCommontItemViewModel getLiveItemViewModel() {
        return mLiveItemViewModel;
    }

    @NonNull
    public static LiveItemCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater rules apply: with attachToRoot true the new root is added to root, so
        // root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveItemCommontBinding>inflateInternal(inflater, R.layout.live_item_commont, root, attachToRoot, component);
    }
    @NonNull
    public static LiveItemCommontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root and the
        // caller must add it to a container.
        return ViewDataBinding.<LiveItemCommontBinding>inflateInternal(inflater, R.layout.live_item_commont, null, false, component);
    }
    public static LiveItemCommontBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemCommontBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveItemCommontBinding)bind(component, view, R.layout.live_item_commont);
    }
}
