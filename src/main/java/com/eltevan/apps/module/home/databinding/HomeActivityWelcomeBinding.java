/*
 * Abstract binding for the home_activity_welcome layout, holding the ViewPager content, the
 * BezierBannerDot indicator and a WelcomeViewModel. Its static inflate and bind overloads all end
 * in inflateInternal or the base bind with that layout id, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dotlibrary.BezierBannerDot;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.WelcomeViewModel;

public abstract class HomeActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager content;
    @NonNull
    public final BezierBannerDot indicator;
    @Bindable
    protected WelcomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; both views arrive already
     * found in the inflated layout.
     */
    protected HomeActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager content
        , BezierBannerDot indicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.indicator = indicator;
    }
    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);
    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HomeActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding generated for this layout, cast to this type.
        return (HomeActivityWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (HomeActivityWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_welcome, null, false, bindingComponent);
    }
    public static HomeActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (HomeActivityWelcomeBinding)bind(bindingComponent, view, R.layout.home_activity_welcome);
    }
}
