/*
 * Declares typed fields for the back image and top bar of layout mine_activity_mymessage and the
 * MyMessageViewModel variable, with static factories that inflate or bind that layout through
 * ViewDataBinding. A subclass fills the two fields through the protected constructor and
 * implements setViewModel.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;

public abstract class MineActivityMymessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout rlytTop;
    @Bindable
    protected com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel mViewModel;

    /**
     * The two view fields are final and are assigned once from views the subclass has already
     * located.
     */
    protected MineActivityMymessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.RelativeLayout rlytTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlytTop = rlytTop;
    }
    public abstract void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel viewModel);
    @Nullable
    public com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MineActivityMymessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMymessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMymessageBinding>inflateInternal(inflater, R.layout.mine_activity_mymessage, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityMymessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityMymessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMymessageBinding>inflateInternal(inflater, R.layout.mine_activity_mymessage, null, false, component);
    }
    /**
     * Wraps a view already inflated from mine_activity_mymessage.
     */
    public static MineActivityMymessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityMymessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast on the assumption that the library produced this layout's binding.
        return (MineActivityMymessageBinding)bind(component, view, R.layout.mine_activity_mymessage);
    }
}
