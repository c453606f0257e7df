/*
 * Declares the typed binding for the video_item_seleted layout, which exposes no view fields and
 * carries one bindable VideoSelectedItemViewModel. A subclass implements the setter, and the
 * getter returns the stored model. The static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given, pass the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoSelectedItemViewModel;

public abstract class VideoItemSeletedBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter stores a model; the getter returns it unchanged.
     */
    @Bindable
    protected VideoSelectedItemViewModel mItemViewModel;

    /**
     * Only the local field count reaches the base class, since this type declares no view fields.
     */
    protected VideoItemSeletedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemViewModel(@Nullable VideoSelectedItemViewModel itemViewModel);

    @Nullable
    public VideoSelectedItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static VideoItemSeletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static VideoItemSeletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.video_item_seleted under root, adding the result to root only when
        // attachToRoot is true.
        return (VideoItemSeletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_item_seleted, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoItemSeletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static VideoItemSeletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and with attachToRoot false, so the view is not added
        // anywhere.
        return (VideoItemSeletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_item_seleted, null, false, bindingComponent);
    }

    @NonNull
    public static VideoItemSeletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static VideoItemSeletedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using the same layout id as the inflate
        // overloads.
        return (VideoItemSeletedBinding) bind(bindingComponent, view, R.layout.video_item_seleted);
    }
}
