/*
 * Volley ImageLoader cache that keeps bitmaps in memory keyed by URL, dropping the least recently
 * used ones once their total size passes 10 MB.
 */
package com.eltevan.apps.zhcs.communication.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class VolleyBitmapCache implements ImageLoader.ImageCache {
 
    @SuppressLint("NewApi")
	private LruCache<String, Bitmap> cache;
 
    @SuppressLint("NewApi")
	public VolleyBitmapCache() {
        final int cacheSize = 10 * 1024 * 1024;
 
        cache = new LruCache<String, Bitmap>(cacheSize) {
 
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entries are weighed in bytes, so the 10 MB limit is a byte count; a 100×100
                // ARGB_8888 bitmap counts 400 × 100 = 40,000.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }
 
	@SuppressLint("NewApi")
	@Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }
 
	@SuppressLint("NewApi")
	@Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
 
}
