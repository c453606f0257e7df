/*
 * Declares the binding type for the service_activity_mycommunity layout, holding its eight views
 * (side bar, search field, two icons, back button, list, top bar and tip text) and a
 * MyCommunityViewModel field. Static factories inflate or bind that layout; the overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.weiget.AZSideBarView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.MyCommunityViewModel;

public abstract class ServiceActivityMycommunityBinding extends ViewDataBinding {
    @NonNull
    public final AZSideBarView bar;
    @NonNull
    public final EditText edtSearchCommunity;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageIcon1;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RelativeLayout rlytTop;
    @NonNull
    public final TextView tvTip;
    /**
     * Returned by getViewModel; it is written through setViewModel in the implementation.
     */
    @Bindable
    protected MyCommunityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the implementation can register; each view
     * arrives already cast from its layout slot.
     */
    protected ServiceActivityMycommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AZSideBarView bar, EditText edtSearchCommunity, ImageView imageIcon, ImageView imageIcon1
        , ImageView imgBack, RecyclerView list, RelativeLayout rlytTop, TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.edtSearchCommunity = edtSearchCommunity;
        this.imageIcon = imageIcon;
        this.imageIcon1 = imageIcon1;
        this.imgBack = imgBack;
        this.list = list;
        this.rlytTop = rlytTop;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable MyCommunityViewModel viewModel);

    @Nullable
    public MyCommunityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ServiceActivityMycommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceActivityMycommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view stays detached.
        return ViewDataBinding.<ServiceActivityMycommunityBinding>inflateInternal(inflater, R.layout.service_activity_mycommunity, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceActivityMycommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceActivityMycommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceActivityMycommunityBinding>inflateInternal(inflater, R.layout.service_activity_mycommunity, null, false, component);
    }

    @NonNull
    public static ServiceActivityMycommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceActivityMycommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a service_activity_mycommunity layout.
        return (ServiceActivityMycommunityBinding) bind(component, view, R.layout.service_activity_mycommunity);
    }
}
