/*
 * Abstract binding for the video_item_line_normalvideo layout. It holds the imgTip TextView, the
 * rrly RelativeLayout and the bindable NormalLineItemVIewModel field, which a concrete subclass
 * fills through setLineItemViewModel. The static inflate and bind overloads all resolve to that
 * layout id; the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.NormalLineItemVIewModel;

public abstract class VideoItemLineNormalvideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView imgTip;
    @NonNull
    public final RelativeLayout rrly;

    /**
     * Null until setLineItemViewModel runs; getLineItemViewModel returns it as is.
     */
    @Bindable
    protected NormalLineItemVIewModel mLineItemViewModel;

    /**
     * The views are passed in already located, and _localFieldCount sizes the base class's
     * observable slots.
     */
    protected VideoItemLineNormalvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imgTip
        , RelativeLayout rrly
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTip = imgTip;
        this.rrly = rrly;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setLineItemViewModel(@Nullable NormalLineItemVIewModel LineItemViewModel);

    @Nullable
    public NormalLineItemVIewModel getLineItemViewModel() {
        return mLineItemViewModel;
    }

    @NonNull
    public static VideoItemLineNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoItemLineNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true and root is non-null.
        return inflateInternal(inflater, R.layout.video_item_line_normalvideo, root, attachToRoot, component);
    }
    @NonNull
    public static VideoItemLineNormalvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoItemLineNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to place the view.
        return inflateInternal(inflater, R.layout.video_item_line_normalvideo, null, false, component);
    }

    public static VideoItemLineNormalvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoItemLineNormalvideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from the layout id, and the result is cast to this type.
        return (VideoItemLineNormalvideoBinding)bind(component, view, R.layout.video_item_line_normalvideo);
    }
}
