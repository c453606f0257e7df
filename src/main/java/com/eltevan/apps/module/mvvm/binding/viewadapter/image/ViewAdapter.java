/*
 * Binding adapters that load an image into an ImageView through Glide, from a string, a resource
 * id or a Uri. Each builds the same request: it skips both Glide's memory cache and its disk
 * cache, so every bind fetches and decodes the source again. One resource serves as both the
 * loading placeholder and the error image. Data binding picks the overload by the type of the
 * bound value.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ViewAdapter {
    /**
     * With requireAll false, either attribute may be left out, and the missing one arrives as its
     * type's default, null or 0.
     */
    @BindingAdapter(value = {"bindImageUri", "bindImageError"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder = requestBuilder.error(placeholderRes)
                                        .placeholder(placeholderRes);
        requestBuilder.into(imageView);

    }

    @BindingAdapter(value = {"bindImageRes", "bindImageError"}, requireAll = false)
    public static void setImageRes(ImageView imageView, int resId, int placeholderRes) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(resId)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder = requestBuilder.error(placeholderRes)
                .placeholder(placeholderRes);
        requestBuilder.into(imageView);
    }

    /**
     * This overload shares bindImageRes with the int version, and binding chooses it when the
     * bound value is a Uri.
     */
    @BindingAdapter(value = {"bindImageRes", "bindImageError"}, requireAll = false)
    public static void setImageRes(ImageView imageView, Uri url, int placeholderRes) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder = requestBuilder.error(placeholderRes)
                .placeholder(placeholderRes);
        requestBuilder.into(imageView);
    }
}
