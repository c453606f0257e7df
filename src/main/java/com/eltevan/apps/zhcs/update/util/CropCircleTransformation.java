/*
 * Glide transformation that crops a bitmap into a circle sized to the requested output.
 */
package com.eltevan.apps.zhcs.update.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 裁成圆形
 */
public class CropCircleTransformation extends BitmapTransformation {

	/**
	 * Fixed key text. All instances are interchangeable, so equals, hashCode and the disk-cache
	 * key depend on this string alone.
	 */
	private static final String ID = "com.eltevan.apps.zhcs.update.util.CropCircleTransformation";

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(ID.getBytes(CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CropCircleTransformation;
	}

	@Override
	public int hashCode() {
		return ID.hashCode();
	}
}
