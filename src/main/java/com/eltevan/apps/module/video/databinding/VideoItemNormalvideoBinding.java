/*
 * Declares the typed binding for the video_item_normalvideo layout: two RecyclerView fields for a
 * grid list and a line list, and a bindable NormalVideoItemViewModel whose setter a subclass
 * implements. The static inflate and bind overloads fill in the default DataBindingComponent when
 * none is given. They then pass the layout id to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel;

public abstract class VideoItemNormalvideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rylcContentGridView;
    @NonNull
    public final RecyclerView rylcContentLineView;
    /**
     * Holds the current view model, which stays null until a subclass setter stores one; the
     * getter returns it unchanged.
     */
    @Bindable
    protected NormalVideoItemViewModel mItemNomalViewModel;

    /**
     * The views arrive already located. _localFieldCount is the number of observable slots the
     * subclass registers listeners in.
     */
    protected VideoItemNormalvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView rylcContentGridView, RecyclerView rylcContentLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rylcContentGridView = rylcContentGridView;
        this.rylcContentLineView = rylcContentLineView;
    }

    public abstract void setItemNomalViewModel(@Nullable NormalVideoItemViewModel itemNomalViewModel);

    @Nullable
    public NormalVideoItemViewModel getItemNomalViewModel() {
        return mItemNomalViewModel;
    }

    @NonNull
    public static VideoItemNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static VideoItemNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.video_item_normalvideo under root, adding the result to root only when
        // attachToRoot is true, and casts the binding to this type.
        return (VideoItemNormalvideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_item_normalvideo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoItemNormalvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static VideoItemNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and with attachToRoot false, so the view is not added
        // anywhere.
        return (VideoItemNormalvideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_item_normalvideo, null, false, bindingComponent);
    }

    @NonNull
    public static VideoItemNormalvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static VideoItemNormalvideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using the same layout id as the inflate
        // overloads.
        return (VideoItemNormalvideoBinding) bind(bindingComponent, view, R.layout.video_item_normalvideo);
    }
}
