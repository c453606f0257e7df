/*
 * Gives CropImage a fresh Matrix on each call instead of a copy of the view's current one.
 */
package com.eltevan.apps.zhcs.ctrl.cropimageview;

import android.graphics.Matrix;

/**
 * API 18 以下：每次用新的矩阵计算，再由控件 setImageMatrix。
 */
public class PreApi18CropImage extends CropImage {
    public PreApi18CropImage(CropImageView imageView) {
        super(imageView);
    }

    @Override
    protected Matrix obtainMatrix() {
        return new Matrix();
    }
}
