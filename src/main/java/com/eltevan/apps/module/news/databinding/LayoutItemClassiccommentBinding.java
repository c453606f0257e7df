/*
 * Gives typed access to the layout_item_classiccomment layout and the ClassicCommentItemViewModel
 * its binding expressions read, held in the videoItemViewModel variable. Callers either inflate
 * the layout, optionally measured against a parent ViewGroup, or bind a view that already exists.
 * The overloads without a component pass DataBindingUtil's default component and forward to the
 * deprecated overloads, which take the component as a plain Object and pass this layout id to
 * ViewDataBinding. Storing the model and scheduling a rebind are left to the subclass's
 * setVideoItemViewModel.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.ClassicCommentItemViewModel;

public abstract class LayoutItemClassiccommentBinding extends ViewDataBinding {
    /**
     * Holds the ClassicCommentItemViewModel last given to setVideoItemViewModel, despite the video
     * in its name. It is null until one is set, and getVideoItemViewModel returns it as is.
     */
    @Bindable
    protected ClassicCommentItemViewModel mVideoItemViewModel;

    protected LayoutItemClassiccommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVideoItemViewModel(@Nullable ClassicCommentItemViewModel videoItemViewModel);

    @Nullable
    public ClassicCommentItemViewModel getVideoItemViewModel() {
        return mVideoItemViewModel;
    }

    @NonNull
    public static LayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as a plain Object.
     */
    @NonNull
    @Deprecated
    public static LayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemClassiccommentBinding>inflateInternal(inflater, R.layout.layout_item_classiccomment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as a plain Object.
     */
    @NonNull
    @Deprecated
    public static LayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view is inflated with no parent layout
        // params, and the caller must attach it.
        return ViewDataBinding.<LayoutItemClassiccommentBinding>inflateInternal(inflater, R.layout.layout_item_classiccomment, null, false, component);
    }

    public static LayoutItemClassiccommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as a plain Object.
     */
    @Deprecated
    public static LayoutItemClassiccommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout_item_classiccomment, so the view must come from that
        // layout for the cast to succeed.
        return (LayoutItemClassiccommentBinding)bind(component, view, R.layout.layout_item_classiccomment);
    }
}
