/*
 * Keeps one process-wide bitmap cache, created lazily by the synchronized getInstance.
 * addBitmapToMemoryCache stores a bitmap only if its key is free.
 */
package com.eltevan.apps.zhcs.update.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片内存缓存，容量为可用内存的 1/8，按位图字节数计。
 */
public class LruCacheUtils {

	private static LruCacheUtils instance;

	private final LruCache<String, Bitmap> memoryCache;

	private LruCacheUtils() {
		// Capacity and sizeOf are both in bytes. Example: a 256 MB heap limit allows 32 MB of
		// bitmaps.
		memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};
	}

	public static synchronized LruCacheUtils getInstance() {
		if (instance == null) {
			instance = new LruCacheUtils();
		}
		return instance;
	}

	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		// A null key or null bitmap is ignored, and an existing entry is kept rather than
		// replaced.
		if (key != null && bitmap != null && memoryCache.get(key) == null) {
			memoryCache.put(key, bitmap);
		}
	}
}
