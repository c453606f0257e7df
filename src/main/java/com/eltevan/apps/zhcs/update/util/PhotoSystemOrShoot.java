/*
 * Starts a gallery pick or a camera shot through the subclass's onStartActivityForResult, then
 * turns the returned result back into a file path. startShoot remembers the file the camera was
 * told to write, so the same instance must handle the matching result.
 */
package com.eltevan.apps.zhcs.update.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 从相册选图或拍照；由界面实现 onStartActivityForResult 启动，结果在 onActivityResult 中交给 getPhotoResultPath。
 */
public abstract class PhotoSystemOrShoot {

	public static final int REQUEST_SYSTEM = 0x101;
	public static final int REQUEST_SHOOT = 0x102;

	private final Context context;
	/**
	 * Set by startShoot and read by getPhotoResultPath; it keeps pointing at the most recent shot.
	 */
	private File shootFile;

	public PhotoSystemOrShoot(Context context) {
		this.context = context;
	}

	public abstract void onStartActivityForResult(Intent intent, int code);

	public void startSystemPhoto() {
		onStartActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_SYSTEM);
	}

	public void startShoot() {
		// A millisecond timestamp names the file in the app's own pictures directory.
		shootFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
		// The authority must match a FileProvider declared for the app, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(context, "com.eltevan.apps.zhcs", shootFile);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		onStartActivityForResult(intent, REQUEST_SHOOT);
	}

	/**
	 * 选中或拍下的图片的本地路径；取消或不是本类发起的请求时为 null
	 */
	public String getPhotoResultPath(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return null;
		}
		if (requestCode == REQUEST_SHOOT && shootFile != null && shootFile.exists()) {
			return shootFile.getAbsolutePath();
		}
		// Reads the file path from the picked item's DATA column, using only the first row. The
		// finally block closes the cursor even when the method returns from inside the try.
		if (requestCode == REQUEST_SYSTEM && data != null && data.getData() != null) {
			Cursor cursor = context.getContentResolver().query(data.getData(),
					new String[]{MediaStore.Images.Media.DATA}, null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						return cursor.getString(0);
					}
				} finally {
					cursor.close();
				}
			}
		}
		return null;
	}
}
