/*
 * Compresses one image file off the main thread. The builder methods fill fields, then launch
 * calls onStart, runs compress on a new thread and posts onSuccess or onError back to the main
 * looper. compress returns small files as they are; larger ones are decoded at a power-of-two
 * sample size, rotated upright from EXIF data and written as a new JPEG.
 */
package com.eltevan.apps.zhcs.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：Luban.with(context).load(path).ignoreBy(kb).setTargetDir(dir).setCompressListener(l).launch()。
 * 不超过 ignoreBy KB 的文件原样返回；其余按 2 的倍数采样到长边不超过 1280，按 EXIF 方向摆正，
 * 以 JPEG 写入目标目录。压缩在后台线程进行，回调在主线程。
 */
public class Luban {

	private static final int MAX_SIDE = 1280;
	private static final int QUALITY = 60;

	private final Context context;
	private String path;
	/**
	 * Size threshold in KB; files at or under it are not re-encoded.
	 */
	private int ignoreBy = 100;
	private String targetDir;
	private OnCompressListener listener;

	private Luban(Context context) {
		// Holding the application context keeps a finished Activity from being retained by the
		// worker thread.
		this.context = context.getApplicationContext();
	}

	public static Luban with(Context context) {
		return new Luban(context);
	}

	public Luban load(String path) {
		this.path = path;
		return this;
	}

	public Luban ignoreBy(int kb) {
		this.ignoreBy = kb;
		return this;
	}

	public Luban setTargetDir(String targetDir) {
		this.targetDir = targetDir;
		return this;
	}

	public Luban setCompressListener(OnCompressListener listener) {
		this.listener = listener;
		return this;
	}

	public void launch() {
		final Handler handler = new Handler(Looper.getMainLooper());
		// onStart runs on the calling thread before the work starts.
		if (listener != null)
			listener.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final File file = compress();
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (listener != null)
								listener.onSuccess(file);
						}
					});
				} catch (final Exception e) {
					// Any exception thrown by compress, checked or not, reaches the listener as
					// onError on the main thread.
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (listener != null)
								listener.onError(e);
						}
					});
				}
			}
		}).start();
	}

	private File compress() throws IOException {
		File source = new File(path);
		if (!source.isFile())
			throw new IOException("file not found: " + path);
		// The long multiplication keeps a large ignoreBy from overflowing int.
		if (source.length() <= ignoreBy * 1024L)
			return source;

		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0)
			throw new IOException("not an image: " + path);
		int longSide = Math.max(options.outWidth, options.outHeight);
		int sample = 1;
		// Doubles the sample until the ceiling of longSide/sample fits MAX_SIDE; a 4000-pixel side
		// tries 1 (4000), 2 (2000) and stops at 4 (1000).
		while ((longSide + sample - 1) / sample > MAX_SIDE)
			sample *= 2;
		// A fresh Options object clears inJustDecodeBounds so the second decode returns pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null)
			throw new IOException("cannot decode: " + path);

		int degree = readDegree(path);
		if (degree != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			// createBitmap can return the same instance, so the source is recycled only when a new
			// bitmap was made.
			if (rotated != bitmap) {
				bitmap.recycle();
				bitmap = rotated;
			}
		}

		// With no target directory set, output goes to the app cache directory.
		File dir = TextUtils.isEmpty(targetDir) ? context.getCacheDir() : new File(targetDir);
		if (!dir.exists() && !dir.mkdirs())
			throw new IOException("cannot create " + dir);
		// A nanosecond timestamp gives each output its own file name.
		File out = new File(dir, System.nanoTime() + ".jpg");
		FileOutputStream fos = new FileOutputStream(out);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
		} finally {
			// Closing and recycling in finally releases the stream and the pixels even when
			// compression throws.
			fos.close();
			bitmap.recycle();
		}
		return out;
	}

	private static int readDegree(String path) {
		try {
			// Only the three pure rotation tags map to angles; any other orientation value, a
			// missing tag or unreadable EXIF data gives 0.
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
