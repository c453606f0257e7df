/*
 * Abstract base for the person-expose detail screen's binding. It holds final references to its
 * views and the @Bindable view model that the layout uses. Its static inflate and bind methods
 * inflate R.layout.service_activity_personexpose_detail or attach to an existing view through
 * ViewDataBinding, then cast the result to this type. A concrete subclass supplies setViewModel
 * and the binding logic.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.PersonExposeDetailViewModel;

public abstract class ServiceActivityPersonexposeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView edtInput;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgHeard;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgWechat;
    @NonNull
    public final LinearLayout llytRoot;
    @NonNull
    public final RelativeLayout rlytCommont;
    @NonNull
    public final RelativeLayout rlytInput;
    @NonNull
    public final RelativeLayout rlytTop;
    @NonNull
    public final TextView tvViewCount;
    /**
     * Stays null until setViewModel is called, so getViewModel can return null.
     */
    @Bindable
    protected PersonExposeDetailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
     * register. The views arrive already mapped from the layout.
     */
    protected ServiceActivityPersonexposeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edtInput
        , ImageView imgBack
        , ImageView imgHeard
        , ImageView imgShare
        , ImageView imgWechat
        , LinearLayout llytRoot
        , RelativeLayout rlytCommont
        , RelativeLayout rlytInput
        , RelativeLayout rlytTop
        , TextView tvViewCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtInput = edtInput;
        this.imgBack = imgBack;
        this.imgHeard = imgHeard;
        this.imgShare = imgShare;
        this.imgWechat = imgWechat;
        this.llytRoot = llytRoot;
        this.rlytCommont = rlytCommont;
        this.rlytInput = rlytInput;
        this.rlytTop = rlytTop;
        this.tvViewCount = tvViewCount;
    }

    /**
     * An implementation is expected to store the model in mViewModel. Null is allowed.
     */
    public abstract void setViewModel(@Nullable PersonExposeDetailViewModel viewModel);

    @Nullable
    public PersonExposeDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ServiceActivityPersonexposeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceActivityPersonexposeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // then cast to this abstract type.
        return (ServiceActivityPersonexposeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_personexpose_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceActivityPersonexposeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceActivityPersonexposeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy.
        return (ServiceActivityPersonexposeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_personexpose_detail, null, false, component);
    }
    public static ServiceActivityPersonexposeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceActivityPersonexposeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated from this layout, checking it against the
        // same layout resource id, and casts the binding that comes back.
        return (ServiceActivityPersonexposeDetailBinding)bind(component, view, R.layout.service_activity_personexpose_detail);
    }
}
