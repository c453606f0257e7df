/*
 * Loads images into an ImageView through Glide. loadImage picks a shape from cornerSize and routes
 * to a display helper, and each helper calls loadImg with one bitmap transformation. loadImg
 * builds the placeholder and error options, and getRequest adds a cross-fade and full disk caching
 * before the request is bound to the view. loadGif is a separate path for GIFs, and
 * getCustomTarget builds a target that also stores the bitmap in the LruCacheUtils memory cache,
 * keyed by url.
 */
package com.eltevan.apps.zhcs.update.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;

public class ImageLoaderUtils {
    public static void loadImage(Context context, ImageView imageView, String url,
                                 int defaultImageId, int cornerSize) {
        if (imageView == null) {
            throw new IllegalArgumentException("imageView not be null");
        }
        // cornerSize chooses the shape: -1 gives a center-cropped image, 0 a circle, and a
        // positive value such as 8 gives rounded corners of radius 8. Any other negative value,
        // say -2, matches no branch, so nothing is loaded and the view keeps its current content.
        if (cornerSize == -1) {
            //直接显示图片
            display(context, imageView, url, defaultImageId, defaultImageId);
        } else if (cornerSize == 0) {
            //直接将图片加载为圆形
            displayCircle(context, imageView, url, defaultImageId);
        } else if (cornerSize > 0) {
            //直接将图片加载为圆角
            displayRound(context, imageView, cornerSize, url, defaultImageId);
        }
    }

    /**
     * 直接显示（CenterCrop）
     */
    private static void display(Context context, ImageView imageView, String url, int loadingRes,
                                int failRes) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // CenterCrop scales the bitmap to fill the view and trims whatever overflows its bounds.
        loadImg(imageView, url, loadingRes, new CenterCrop());
    }

    private static void display(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

    }

    /**
     * 显示圆角图片
     */
    private static void displayRound(Context context, ImageView imageView, int radius, String url,
                                     int loadingRes) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        loadImg(imageView, url, loadingRes, new RoundedCornersTransformation(radius, 0));
    }

    /**
     * 显示圆形图像Icon
     */
    private static void displayCircle(Context context, ImageView imageView, String url,
                                      int loadingRes) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        loadImg(imageView, url, loadingRes, new CropCircleTransformation());
    }


    /**
     * 最基础的传递URL的方法版本
     *
     * @param imageView
     * @param model               需要传递的地址或者URL地址
     * @param defaultImage        加载中及加载失败时显示的默认图片
     * @param transformations     需要进行的图像变换
     * @param <T>                 可以传入String 或者resourceId
     */
    public static <T> void loadImg(ImageView imageView, T model, int defaultImage,
                                   Transformation<Bitmap>... transformations) {
        // One resource serves as the placeholder while loading and as the image shown on failure.
        // The given transformations are applied to the decoded bitmap in order.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImage)
                .error(defaultImage)
                .transform(transformations);
        if (imageView != null) {
            // The request uses the application context from MyActApplicationLike, not a caller's
            // context, so Glide ties the load to the application's lifecycle rather than to an
            // activity's.
            getRequest(MyActApplicationLike.getContext(), model, options).into(imageView);
        }

    }

    /**
     * Returns null when context is null. Otherwise the model, a URL string or a resource id, is
     * loaded with a cross-fade, and DiskCacheStrategy.ALL keeps both the source data and the
     * transformed result on disk. The options are applied last, so they layer on top of these
     * settings.
     */
    private static <T> RequestBuilder getRequest(Context context, T model, BaseRequestOptions<?> options) {
        if (context != null) {
            return Glide.with(context)
                    .load(model)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options);
        }
        return null;
    }

    /**
     * 加载Gif图
     */
    public static void loadGif(final Context context, final ImageView imageView, String path,
                               int loadingRes) {
        // RESOURCE caches only the decoded result on disk, not the source data. Unlike loadImg,
        // this path uses the caller's context and applies no transformation.
        RequestBuilder builder = Glide.with(context)
                .asGif()
                .load(path)
                .placeholder(loadingRes)
                .error(loadingRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        builder.into(imageView);
    }

    /**
     * The no-argument CustomTarget requests the bitmap at its original size. When the bitmap is
     * ready, it is set on imageView and added to LruCacheUtils under url.
     */
    private static CustomTarget<Bitmap> getCustomTarget(final ImageView imageView, final String url) {
        return new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                //保存到缓存bitmap
                LruCacheUtils.getInstance().addBitmapToMemoryCache(url, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
    }
}
