/*
 * Declares the binding type for the live_layout_item_classiccomment layout, whose one variable is
 * a ClassicCommentItemViewModel held in mVideoItemViewModel. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * counterparts, which inflate the fixed layout or bind an existing view to it. The setter is
 * abstract, so how the variable reaches the views is left to a subclass.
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
import com.eltevan.apps.module.live.viewmodel.ClassicCommentItemViewModel;

public abstract class LiveLayoutItemClassiccommentBinding extends ViewDataBinding {
    @NonNull
    public static LiveLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root follow LayoutInflater rules; with root null, as in the overload
        // below, the view is created without layout params from a parent.
        return ViewDataBinding.<LiveLayoutItemClassiccommentBinding>inflateInternal(inflater, R.layout.live_layout_item_classiccomment, root, attachToRoot, component);
    }

    @NonNull
    public static LiveLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LiveLayoutItemClassiccommentBinding>inflateInternal(inflater, R.layout.live_layout_item_classiccomment, null, false, component);
    }

    public static LiveLayoutItemClassiccommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveLayoutItemClassiccommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a generic binding for the layout id, hence the cast; it fails if
        // the view was not inflated from this layout.
        return (LiveLayoutItemClassiccommentBinding)bind(component, view, R.layout.live_layout_item_classiccomment);
    }

    /**
     * _localFieldCount tells the base binding how many observables a subclass will register.
     */
    protected LiveLayoutItemClassiccommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVideoItemViewModel(@Nullable ClassicCommentItemViewModel videoItemViewModel);

    @Nullable
    public ClassicCommentItemViewModel getVideoItemViewModel() {
        return mVideoItemViewModel;
    }

    @Bindable
    protected ClassicCommentItemViewModel mVideoItemViewModel;
}
