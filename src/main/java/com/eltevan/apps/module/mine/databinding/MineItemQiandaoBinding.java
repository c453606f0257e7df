/*
 * Declares the binding type for the mine_item_qiandao layout, holding one bindable
 * QiandaoItemViewModel in a protected field for the concrete subclass to read. Its inflate and
 * bind factories all pass R.layout.mine_item_qiandao to ViewDataBinding, and they use
 * DataBindingUtil's default component when none is given.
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

public abstract class MineItemQiandaoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel mMineItemViewModel;

    protected MineItemQiandaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel MineItemViewModel);

    /**
     * This returns the stored field as is, so it stays null until a model is set.
     */
    @Nullable
    public com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel getMineItemViewModel() {
        return mMineItemViewModel;
    }

    @NonNull
    public static MineItemQiandaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemQiandaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is true the inflated view is added to root, as with
        // LayoutInflater.
        return (MineItemQiandaoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_qiandao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineItemQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemQiandaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is never attached and gets no parent layout
        // parameters.
        return (MineItemQiandaoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_qiandao, null, false, bindingComponent);
    }
    @NonNull
    public static MineItemQiandaoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemQiandaoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view's layout yields a binding of a different type.
        return (MineItemQiandaoBinding)bind(bindingComponent, view, R.layout.mine_item_qiandao);
    }
}
