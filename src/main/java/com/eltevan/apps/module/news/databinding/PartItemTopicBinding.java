/*
 * Declares the abstract binding type for the part_item_topic layout, holding the
 * PartTopicViewModel variable and offering static factories that inflate or bind that layout.
 * Every inflate overload ends in inflateInternal with R.layout.part_item_topic, and
 * setNewsItemViewModel is left to the concrete subclass.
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
import com.eltevan.apps.module.news.viewmodel.PartTopicViewModel;

public abstract class PartItemTopicBinding extends ViewDataBinding {

    @Bindable
    protected PartTopicViewModel mNewsItemViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register.
     */
    protected PartItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setNewsItemViewModel(@Nullable PartTopicViewModel NewsItemViewModel);

    @Nullable
    public PartTopicViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static PartItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartItemTopicBinding>inflateInternal(inflater, R.layout.part_item_topic, root, attachToRoot, component);
    }
    @NonNull
    public static PartItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is not attached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<PartItemTopicBinding>inflateInternal(inflater, R.layout.part_item_topic, null, false, component);
    }
    @NonNull
    public static PartItemTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated part_item_topic view using the given component and casts the
        // result to this type.
        return (PartItemTopicBinding)bind(component, view, R.layout.part_item_topic);
    }
}
