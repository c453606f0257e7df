/*
 * Binding type for the live_item_scene layout. It exposes no view fields, only the bound
 * LiveSceneItemViewModel variable and static factories that inflate the layout or attach to an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking versions, which pass R.layout.live_item_scene to
 * ViewDataBinding.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveSceneItemViewModel;

public abstract class LiveItemSceneBinding extends ViewDataBinding {
	@Bindable
	protected LiveSceneItemViewModel mLiveItemViewModel;
	
    /**
     * Only forwards to ViewDataBinding, since no view references are kept at this level.
     */
    protected LiveItemSceneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
	
	
	public abstract void setLiveItemViewModel(@Nullable LiveSceneItemViewModel liveItemViewModel);
	
	@Nullable
	public LiveSceneItemViewModel getLiveItemViewModel() {
		return mLiveItemViewModel;
	}
	
	
	
	@NonNull
	public static LiveItemSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the inflated view is added to root; with false, root only
		// supplies layout parameters.
		return ViewDataBinding.<LiveItemSceneBinding>inflateInternal(inflater, R.layout.live_item_scene, root, attachToRoot, component);
	}
	
	
	@NonNull
	public static LiveItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attachment.
		return ViewDataBinding.<LiveItemSceneBinding>inflateInternal(inflater, R.layout.live_item_scene, null, false, component);
	}
	
	
	@NonNull
	public static LiveItemSceneBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	
	@NonNull
	@Deprecated
	public static LiveItemSceneBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding found for the view, which must have been inflated from
		// live_item_scene.
		return (LiveItemSceneBinding)bind(component, view, R.layout.live_item_scene);
	}
}
