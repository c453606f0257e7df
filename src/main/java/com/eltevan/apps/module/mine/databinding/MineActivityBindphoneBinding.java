/*
 * Declares the typed binding for the mine_activity_bindphone layout. It holds the back image, the
 * top bar and the BindPhoneViewModel reference, and leaves setViewModel to a subclass. Every
 * static inflate and bind overload inflates or attaches that layout; the overloads without a
 * component pass DataBindingUtil's default component.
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
import com.eltevan.apps.module.mine.viewmodel.BindPhoneViewModel;

public abstract class MineActivityBindphoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlytTop;

    @Bindable
    protected BindPhoneViewModel mViewModel;

    protected MineActivityBindphoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
    }

    public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

    @Nullable
    public BindPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; the other overload
        // always inflates with no parent and no attach.
        return ViewDataBinding.<MineActivityBindphoneBinding>inflateInternal(inflater, R.layout.mine_activity_bindphone, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityBindphoneBinding>inflateInternal(inflater, R.layout.mine_activity_bindphone, null, false, component);
    }

    public static MineActivityBindphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityBindphoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from this layout.
        return (MineActivityBindphoneBinding)bind(component, view, R.layout.mine_activity_bindphone);
    }
}
