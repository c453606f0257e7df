/*
 * Declares the binding type for the mine_item_mymissionlist layout, which holds one bindable
 * MissionListItemViewModel in a protected field that the concrete subclass reads when binding. The
 * static factories all funnel into ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;

public abstract class MineItemMymissionlistBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.eltevan.apps.module.mine.viewmodel.MissionListItemViewModel mMineItemViewModel;

    protected MineItemMymissionlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MissionListItemViewModel MineItemViewModel);

    /**
     * This only returns the stored field, so it is null until setMineItemViewModel stores a model.
     */
    @Nullable
    public com.eltevan.apps.module.mine.viewmodel.MissionListItemViewModel getMineItemViewModel() {
        return mMineItemViewModel;
    }

    @NonNull
    public static MineItemMymissionlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemMymissionlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is true the inflated view is added to root, as with
        // LayoutInflater.
        return (MineItemMymissionlistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_mymissionlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineItemMymissionlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemMymissionlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is inflated without a parent's layout parameters
        // and stays unattached.
        return (MineItemMymissionlistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_mymissionlist, null, false, bindingComponent);
    }
    @NonNull
    public static MineItemMymissionlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemMymissionlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view's layout produces a binding of another type.
        return (MineItemMymissionlistBinding)bind(bindingComponent, view, R.layout.mine_item_mymissionlist);
    }
}
