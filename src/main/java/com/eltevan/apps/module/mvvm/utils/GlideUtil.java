package com.eltevan.apps.module.mvvm.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

public class GlideUtil {

    /**
     * Shows the image at url cropped to a circle.
     *
     * @param cache whether Glide may serve and keep the image in its caches
     */
    public static void displayCircle(ImageView imageView, String url, boolean cache, Context context) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).apply(RequestOptions.circleCropTransform());
        if (!cache) {
            builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        builder.into(imageView);
    }
}
