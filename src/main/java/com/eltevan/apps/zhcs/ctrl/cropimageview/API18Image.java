/*
 * Each call hands CropImage a separate Matrix object, so the view's own matrix is not written to.
 */
package com.eltevan.apps.zhcs.ctrl.cropimageview;

import android.graphics.Matrix;

/**
 * API 18 及以上：从控件当前的矩阵复制一份再计算。
 */
public class API18Image extends CropImage {
    public API18Image(CropImageView imageView) {
        super(imageView);
    }

    @Override
    protected Matrix obtainMatrix() {
        return new Matrix(imageView.getImageMatrix());
    }
}
