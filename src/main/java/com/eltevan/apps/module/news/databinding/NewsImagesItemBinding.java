/*
 * Gives typed access to the news_images_item layout and stores the ImagesItemViewModel that the
 * layout shows. Callers either inflate the layout through the static inflate overloads or wrap a
 * view that is already inflated with bind. The overloads that take no component supply the default
 * binding component, and every path ends in a ViewDataBinding helper given the same layout id. The
 * concrete subclass implements the setter and turns the stored view model into view updates.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.ImagesItemViewModel;

public abstract class NewsImagesItemBinding extends ViewDataBinding {
    /**
     * Only the subclass setter writes this field, and the getter returns it as is, so it stays
     * null until a view model is set.
     */
    @Bindable
    protected ImagesItemViewModel mNewsItemViewModel;
    protected NewsImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNewsItemViewModel(@Nullable ImagesItemViewModel newsItemViewModel);

    @Nullable
    public ImagesItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands off to the four-argument overload with the default component, so both public paths
        // reach inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsImagesItemBinding>inflateInternal(inflater, R.layout.news_images_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the new view is not attached to any parent and gets no
        // layout params from one.
        return ViewDataBinding.<NewsImagesItemBinding>inflateInternal(inflater, R.layout.news_images_item, null, false, component);
    }
    public static NewsImagesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsImagesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from news_images_item, because bind
        // looks up the binding by that layout id.
        return (NewsImagesItemBinding)bind(component, view, R.layout.news_images_item);
    }
}
