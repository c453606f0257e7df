/*
 * Declares the binding type for the live_item_reviewdetail_video layout: one TextView for the
 * section title, the bound view-model variable, and static inflate and bind factories. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the versions that take one.
 * Those versions give the layout id to ViewDataBinding to create the concrete subclass.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel;

public abstract class LiveItemReviewdetailVideoBinding extends ViewDataBinding {
	@Bindable
	protected LiveReviewDetailVideoViewModel mLiveItemViewModel;
	
	public final TextView tvTypeTitle;
	
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the concrete class
     * passes 3.
     */
    protected LiveItemReviewdetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTypeTitle = tvTypeTitle;
    }
	
	
	/**
	 * Implementations must store the model, mark it dirty and request a rebind. Null is allowed.
	 */
	public abstract void setLiveItemViewModel(@Nullable LiveReviewDetailVideoViewModel liveItemViewModel);
	
	@Nullable
	public LiveReviewDetailVideoViewModel getLiveItemViewModel() {
		return mLiveItemViewModel;
	}
	
	
	
	@NonNull
	public static LiveItemReviewdetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemReviewdetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.live_item_reviewdetail_video. root is used for layout parameters, and
		// also as the parent when attachToRoot is true.
		return ViewDataBinding.<LiveItemReviewdetailVideoBinding>inflateInternal(inflater, R.layout.live_item_reviewdetail_video, root, attachToRoot, component);
	}
	
	
	@NonNull
	public static LiveItemReviewdetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemReviewdetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the new root is not attached and gets no layout parameters
		// from a container.
		return ViewDataBinding.<LiveItemReviewdetailVideoBinding>inflateInternal(inflater, R.layout.live_item_reviewdetail_video, null, false, component);
	}
	
	
	@NonNull
	public static LiveItemReviewdetailVideoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemReviewdetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding for a view that must already have been inflated from
		// live_item_reviewdetail_video.
		return (LiveItemReviewdetailVideoBinding)bind(component, view, R.layout.live_item_reviewdetail_video);
	}
}
