/*
 * Holds the typed view references and the bound view-model variable for the
 * live_item_reviewdetail_related layout. Static factories either inflate that layout or attach to
 * a view already inflated from it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its counterpart that takes one. That counterpart
 * hands the layout id to ViewDataBinding, which builds the concrete subclass. The view fields are
 * set once in the constructor, and the view model is written only through the abstract setter that
 * subclasses implement.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveReviewDetailRelatedViewModel;

public abstract class LiveItemReviewdetailRelatedBinding extends ViewDataBinding {
	@Bindable
	protected LiveReviewDetailRelatedViewModel mLiveItemViewModel;
	
	public final ImageView imgCollect;
	
	public final ImageView imgLike;
	
	public final TextView tvClickCount;
	
	public final TextView tvIntroduce;
	
	public final TextView tvLikeCount;
	
	public final TextView tvTitle;
	
    /**
     * Receives the six views already located in the layout, plus the number of observable fields
     * the subclass watches. The subclass must pass the views in this exact parameter order, or
     * each view would land in the wrong field.
     */
    protected LiveItemReviewdetailRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCollect, ImageView imgLike, TextView tvClickCount, TextView tvIntroduce, TextView tvLikeCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCollect = imgCollect;
        this.imgLike = imgLike;
        this.tvClickCount = tvClickCount;
        this.tvIntroduce = tvIntroduce;
        this.tvLikeCount = tvLikeCount;
        this.tvTitle = tvTitle;
    }
	
	
	/**
	 * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
	 */
	public abstract void setLiveItemViewModel(@Nullable LiveReviewDetailRelatedViewModel liveItemViewModel);
	
	@Nullable
	public LiveReviewDetailRelatedViewModel getLiveItemViewModel() {
		return mLiveItemViewModel;
	}
	
	
	
	@NonNull
	public static LiveItemReviewdetailRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemReviewdetailRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.live_item_reviewdetail_related. When attachToRoot is true the new view
		// is added to root; when it is false, root only supplies layout parameters.
		return ViewDataBinding.<LiveItemReviewdetailRelatedBinding>inflateInternal(inflater, R.layout.live_item_reviewdetail_related, root, attachToRoot, component);
	}
	
	
	@NonNull
	public static LiveItemReviewdetailRelatedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemReviewdetailRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<LiveItemReviewdetailRelatedBinding>inflateInternal(inflater, R.layout.live_item_reviewdetail_related, null, false, component);
	}
	
	
	@NonNull
	public static LiveItemReviewdetailRelatedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemReviewdetailRelatedBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding that the base class returns for this view, so the view must have been
		// inflated from this same layout.
		return (LiveItemReviewdetailRelatedBinding)bind(component, view, R.layout.live_item_reviewdetail_related);
	}
}
