/*
 * Declares the binding type for the mine_activity_personinfo layout, holding the back image and
 * top bar views plus a bindable PersonInfoViewModel. Instances are made through the static inflate
 * and bind methods, never through the protected constructor; the overloads without a component
 * pass DataBindingUtil's default component. setViewModel is abstract, while getViewModel returns
 * the stored mViewModel field.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.PersonInfoViewModel;

public abstract class MineActivityPersoninfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlytTop;


    @Bindable
    protected PersonInfoViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class to size its slots for observed fields; the two view
     * references are fixed here and never reassigned.
     */
    protected MineActivityPersoninfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
    }

    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public PersonInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityPersoninfoBinding>inflateInternal(inflater, R.layout.mine_activity_personinfo, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent and false, so the inflated root is left detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<MineActivityPersoninfoBinding>inflateInternal(inflater, R.layout.mine_activity_personinfo, null, false, component);
    }
    public static MineActivityPersoninfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityPersoninfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from mine_activity_personinfo, with the layout id
        // passed so the base class can match it.
        return (MineActivityPersoninfoBinding)bind(component, view, R.layout.mine_activity_personinfo);
    }
}
