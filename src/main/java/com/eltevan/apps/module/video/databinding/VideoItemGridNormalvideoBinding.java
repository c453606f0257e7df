/*
 * Abstract binding for the video_item_grid_normalvideo layout. It holds the rrly RelativeLayout
 * and the bindable NormalGridItemViewModel, and its static inflate and bind overloads all resolve
 * to that layout id.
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
import com.eltevan.apps.module.video.viewmodel.NormalGridItemViewModel;

public abstract class VideoItemGridNormalvideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rrly;

    /**
     * Filled by the subclass's setGirdItemVideModel and read by getGirdItemVideModel; it stays
     * null until a model is set.
     */
    @Bindable
    protected NormalGridItemViewModel mGirdItemVideModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected VideoItemGridNormalvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rrly
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rrly = rrly;
    }

    public abstract void setGirdItemVideModel(@Nullable NormalGridItemViewModel GirdItemVideModel);

    @Nullable
    public NormalGridItemViewModel getGirdItemVideModel() {
        return mGirdItemVideModel;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(); the deprecated overloads let callers
     * pass the component directly.
     */
    @NonNull
    public static VideoItemGridNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoItemGridNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.video_item_grid_normalvideo, root, attachToRoot, component);
    }
    @NonNull
    public static VideoItemGridNormalvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoItemGridNormalvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflateInternal(inflater, R.layout.video_item_grid_normalvideo, null, false, component);
    }

    public static VideoItemGridNormalvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoItemGridNormalvideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against the layout id; the result is cast to this type.
        return (VideoItemGridNormalvideoBinding)bind(component, view, R.layout.video_item_grid_normalvideo);
    }
}
