/*
 * Downloads an image on a two-thread pool and posts it to the main thread, where it is set only if
 * the view's tag still holds the same URL.
 */
package com.eltevan.apps.zhcs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台下载网络图片并显示到 ImageView（如 TouchImageView），同一 ImageView 只显示最后一次请求的图。
 */
public class ImageDownloader {

	private final ExecutorService executor = Executors.newFixedThreadPool(2);
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void download(final String url, final ImageView imageView) {
		// Tagging first means a later call for the same view makes this result stale, so a
		// recycled list row does not show an earlier image.
		imageView.setTag(url);
		executor.execute(() -> {
			Bitmap bitmap = null;
			try (InputStream in = new URL(url).openStream()) {
				bitmap = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				e.printStackTrace();
			}
			final Bitmap result = bitmap;
			handler.post(() -> {
				// A failed download leaves the view's current image as it is.
				if (result != null && url.equals(imageView.getTag())) {
					imageView.setImageBitmap(result);
				}
			});
		});
	}
}
