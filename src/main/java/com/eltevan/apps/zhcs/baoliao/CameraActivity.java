/*
 * Hands photo or video capture to the system camera, writing into a new file in the app-specific
 * external files directory that is shared through FileProvider. When capture succeeds, the file
 * path goes back to the caller under "path" with result 101 for a photo or 102 for a video. Result
 * 103 means no camera app could take the request.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.io.File;

/**
 * 拍照或录像（交给系统相机）。结果码：101 拍照、102 录像（"path" 为文件路径），103 相机不可用。
 */
public class CameraActivity extends ActBase {
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;
    /**
     * Set by capture and read in onActivityResult; its value is not saved if the activity is
     * recreated.
     */
    private File outFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_camera, null, false));
        initTitle(false, false, "拍摄", this, "", 0);
        findViewById(R.id.btn_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture(MediaStore.ACTION_IMAGE_CAPTURE, Environment.DIRECTORY_PICTURES, ".jpg", REQUEST_PHOTO);
            }
        });
        findViewById(R.id.btn_record_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture(MediaStore.ACTION_VIDEO_CAPTURE, Environment.DIRECTORY_MOVIES, ".mp4", REQUEST_VIDEO);
            }
        });
    }

    private void capture(String action, String dir, String suffix, int requestCode) {
        // The file name is System.currentTimeMillis plus the suffix, inside the Pictures or Movies
        // folder of the app-specific directory.
        outFile = new File(getExternalFilesDir(dir), System.currentTimeMillis() + suffix);
        // The authority must match a provider declared for this app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.eltevan.apps.zhcs", outFile);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // With no handler for the action, the screen reports 103 and closes without any
            // capture.
            setResult(103);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or a missing file returns without setting a result, so this screen stays open.
        if (resultCode != RESULT_OK || outFile == null || !outFile.exists()) {
            return;
        }
        // The request code picks the result code: REQUEST_PHOTO gives 101, and anything else gives
        // 102.
        setResult(requestCode == REQUEST_PHOTO ? 101 : 102, new Intent().putExtra("path", outFile.getAbsolutePath()));
        finish();
    }
}
