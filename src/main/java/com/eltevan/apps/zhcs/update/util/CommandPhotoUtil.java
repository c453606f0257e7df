/*
 * Turns a photo grid into a picker. A tap on the cell after the last image opens a dialog that
 * starts a camera shot or a gallery pick through the given PhotoSystemOrShoot. showGridPhoto
 * appends a returned path to the adapter's list and redraws the grid. The caller passes each
 * result path in.
 */
package com.eltevan.apps.zhcs.update.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.eltevan.apps.zhcs.update.ui.channel.ask.CustomScrollGridView;
import com.eltevan.apps.zhcs.update.ui.channel.ask.PhotoGridAdapter;

/**
 * 图片九宫格：点击末尾的添加格选择拍照或相册，选中的图片由 showGridPhoto 加进表格。
 */
public class CommandPhotoUtil {

	private final PhotoGridAdapter adapter;

	public CommandPhotoUtil(final Context context, CustomScrollGridView gridView, PhotoGridAdapter adapter,
			final PhotoSystemOrShoot photo) {
		this.adapter = adapter;
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the position equal to the image count reacts. With 3 images, positions 0 to
				// 2 are ignored and position 3 opens the dialog.
				if (position != CommandPhotoUtil.this.adapter.imageItemData.size()) {
					return;
				}
				new AlertDialog.Builder(context).setItems(new String[]{"拍照", "从相册选择"},
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Item 0 is the camera entry; any other choice goes to the
								// gallery.
								if (which == 0) {
									photo.startShoot();
								} else {
									photo.startSystemPhoto();
								}
							}
						}).show();
			}
		});
	}

	public void showGridPhoto(String path) {
		adapter.imageItemData.add(path);
		adapter.notifyDataSetChanged();
	}
}
