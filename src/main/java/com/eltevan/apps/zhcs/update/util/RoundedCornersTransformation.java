/*
 * Glide transformation that draws the bitmap through a shader onto a same-size canvas, keeping
 * only a rounded rectangle inset by the margin.
 */
package com.eltevan.apps.zhcs.update.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角：四角半径 radius（像素），图片四周留出 margin。
 */
public class RoundedCornersTransformation extends BitmapTransformation {

	private static final String ID = "com.eltevan.apps.zhcs.update.util.RoundedCornersTransformation";

	private final int radius;
	private final int margin;

	public RoundedCornersTransformation(int radius, int margin) {
		this.radius = radius;
		this.margin = margin;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		// The output keeps the source size; outWidth and outHeight aren't used.
		int width = toTransform.getWidth();
		int height = toTransform.getHeight();
		Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setHasAlpha(true);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The shader is anchored at the bitmap's origin, so the margin trims the edges instead of
		// shrinking the image. Example: a 200x100 bitmap with margin 10 keeps the region from
		// (10,10) to (190,90).
		paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
		return bitmap;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// Radius and margin are part of the key, so results with different rounding are cached
		// apart.
		messageDigest.update((ID + radius + margin).getBytes(CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		// Instances are equal only when both radius and margin match, which lets Glide reuse
		// cached results for the same settings.
		return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
				&& ((RoundedCornersTransformation) o).margin == margin;
	}

	@Override
	public int hashCode() {
		return ID.hashCode() + radius * 1000 + margin;
	}
}
