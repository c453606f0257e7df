/*
 * Loads image URLs into ImageViews with Glide, either as they are or center-cropped with rounded
 * corners.
 */
package com.eltevan.apps.zhcs.update.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

	public static void glideLoadImage(Context context, ImageView imageView, String url) {
		Glide.with(context).load(url).into(imageView);
	}

	/**
	 * 居中裁剪并加圆角，radius 单位为 dp，0 表示不加圆角
	 */
	public static void glideLoadImageRound(Context context, ImageView imageView, String url, int radius) {
		// Converts dp to pixels with rounding. Example: 5 dp at density 1.5 gives 7.5 + 0.5 = 8
		// px.
		int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
		// Corners are rounded after the crop, so they fall on the visible edges. A radius of 0 or
		// below skips rounding.
		RequestOptions options = radius > 0
				? new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(px, 0))
				: new RequestOptions().transform(new CenterCrop());
		Glide.with(context).load(url).apply(options).into(imageView);
	}

	public static void glideLoadImageRoundByUrl(Context context, ImageView imageView, String url, int radius) {
		glideLoadImageRound(context, imageView, url, radius);
	}
}
