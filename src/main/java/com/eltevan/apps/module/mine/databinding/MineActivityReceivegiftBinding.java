/*
 * Declares the typed binding for the receive-gift layout: the two views it exposes as fields, the
 * ReceiveGiftViewModel slot, and static helpers that inflate or bind mine_activity_receivegift.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component
 * and pass on to the overloads that take one, which call the ViewDataBinding helpers with the
 * layout id.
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
import com.eltevan.apps.module.mine.viewmodel.ReceiveGiftViewModel;

public abstract class MineActivityReceivegiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlytTop;
    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected ReceiveGiftViewModel mViewModel;

    protected MineActivityReceivegiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgBack, RelativeLayout rlytTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
    }

    public abstract void setViewModel(@Nullable ReceiveGiftViewModel viewModel);

    @Nullable
    public ReceiveGiftViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineActivityReceivegiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityReceivegiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to mine_activity_receivegift, and root and attachToRoot
        // are passed through unchanged.
        return ViewDataBinding.<MineActivityReceivegiftBinding>inflateInternal(inflater, R.layout.mine_activity_receivegift, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityReceivegiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityReceivegiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated view is not attached
        // anywhere.
        return ViewDataBinding.<MineActivityReceivegiftBinding>inflateInternal(inflater, R.layout.mine_activity_receivegift, null, false, component);
    }

    public static MineActivityReceivegiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityReceivegiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from mine_activity_receivegift; the layout id is passed
        // so the lookup is made against that layout.
        return (MineActivityReceivegiftBinding) bind(component, view, R.layout.mine_activity_receivegift);
    }
}
