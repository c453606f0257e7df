/*
 * Gives typed access to the layout_classiccommont layout and the ClassicCommentViewModel its
 * binding expressions read. There are two ways in: inflate the layout, or bind a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component and
 * forward to the deprecated overloads, which take the component as a plain Object and hand the
 * layout id to ViewDataBinding. Storing the model is left to the subclass's setItemViewModel,
 * which must also schedule a rebind.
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
import com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel;

public abstract class LayoutClassiccommontBinding extends ViewDataBinding {
    /**
     * Holds the model last given to setItemViewModel. It is null until one is set, and
     * getItemViewModel returns it unchanged.
     */
    @Bindable
    protected ClassicCommentViewModel mItemViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass can register listeners on, one
     * per local field id.
     */
    protected LayoutClassiccommontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemViewModel(@Nullable ClassicCommentViewModel itemViewModel);

    @Nullable
    public ClassicCommentViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static LayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as a plain Object.
     */
    @NonNull
    @Deprecated
    public static LayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent only supplies layout params; the
        // view is not added to it.
        return ViewDataBinding.<LayoutClassiccommontBinding>inflateInternal(inflater, R.layout.layout_classiccommont, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutClassiccommontBinding>inflateInternal(inflater, R.layout.layout_classiccommont, null, false, component);
    }

    public static LayoutClassiccommontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as a plain Object.
     */
    @Deprecated
    public static LayoutClassiccommontBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id, so the view must come from layout_classiccommont
        // for the cast to hold.
        return (LayoutClassiccommontBinding)bind(component, view, R.layout.layout_classiccommont);
    }
}
