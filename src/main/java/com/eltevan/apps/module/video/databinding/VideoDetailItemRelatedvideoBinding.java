/*
 * Declares the binding for the related-video item layout, holding its root RelativeLayout and a
 * bindable ClassicVideoRelatedItemViewModel. The static inflate and bind methods all load
 * R.layout.video_detail_item_relatedvideo through ViewDataBinding. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). setItemViewModel is abstract, so subclasses store the
 * view model that getItemViewModel returns.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel;

public abstract class VideoDetailItemRelatedvideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rrly;
    @Bindable
    protected ClassicVideoRelatedItemViewModel mItemViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables a subclass will register; rrly
     * is passed in already found in the layout.
     */
    protected VideoDetailItemRelatedvideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rrly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rrly = rrly;
    }

    public abstract void setItemViewModel(@Nullable ClassicVideoRelatedItemViewModel itemViewModel);

    @Nullable
    public ClassicVideoRelatedItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static VideoDetailItemRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoDetailItemRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; a null root requires false.
        return ViewDataBinding.<VideoDetailItemRelatedvideoBinding>inflateInternal(inflater, R.layout.video_detail_item_relatedvideo, root, attachToRoot, component);
    }
    @NonNull
    public static VideoDetailItemRelatedvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoDetailItemRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and the view is never attached, so the caller must add the returned
        // root itself.
        return ViewDataBinding.<VideoDetailItemRelatedvideoBinding>inflateInternal(inflater, R.layout.video_detail_item_relatedvideo, null, false, component);
    }
    @NonNull
    public static VideoDetailItemRelatedvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoDetailItemRelatedvideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the
        // result is cast to this type.
        return (VideoDetailItemRelatedvideoBinding)bind(component, view, R.layout.video_detail_item_relatedvideo);
    }
}
