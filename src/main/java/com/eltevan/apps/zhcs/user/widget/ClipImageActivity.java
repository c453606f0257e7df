/*
 * Reads the image at the Intent's data Uri at reduced resolution and shows it. When the confirm
 * button is tapped, it crops the centred square, scales it down if needed, writes it as a JPEG
 * under the cache's clip directory and returns that file's Uri with RESULT_OK.
 */
package com.eltevan.apps.zhcs.user.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 头像剪裁：取传入图片（Intent data）中间最大的正方形，缩到不超过 640 像素，存成 jpg，
 * 以 RESULT_OK 返回，data 为剪裁后文件的 Uri。
 */
public class ClipImageActivity extends ActBase {
    private static final int MAX_SIZE = 640;
    /**
     * Decoded once in onCreate; clip can rely on it being non-null because a failed decode
     * finishes the screen first.
     */
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_clip_image, null, false));
        initTitle(false, true, "剪裁图片", this, "确定", 0);
        try {
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each side, so 3000x2000 decodes to 1500x1000, a quarter of
            // the pixels.
            options.inSampleSize = 2;
            source = BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any stream or decode failure ends here without setting a result, so the caller gets
        // RESULT_CANCELED.
        if (source == null) {
            showToast("图片读取失败");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_clip)).setImageBitmap(source);
        actTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    private void clip() {
        int side = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square: for 1500x1000 the side is 1000, the x offset 250 and the
        // y offset 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // The image is only ever shrunk: a 1000 side becomes 640, but a 500 side stays 500.
        if (side > MAX_SIZE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        }
        // The timestamped name keeps each crop from overwriting an earlier one in the same
        // directory.
        File file = new File(FileUtil.checkDirPath(getCacheDir().getPath() + "/clip/"), System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
