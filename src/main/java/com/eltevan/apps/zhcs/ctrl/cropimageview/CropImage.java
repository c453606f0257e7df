/*
 * getMatrix asks the subclass for a Matrix and resets it. It then sets a uniform scale large
 * enough to cover the padded area, plus a translation that picks which overflowing part stays
 * visible. The result stays identity when there is no drawable, the crop type is NONE, or any size
 * is zero.
 */
package com.eltevan.apps.zhcs.ctrl.cropimageview;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * 按 CropImageView 的裁剪方式算出图片矩阵：等比放大到铺满控件，再按 CropType 对齐（左/右/中，上/中/下）。
 */
public abstract class CropImage implements Transformation {
    protected final CropImageView imageView;

    public CropImage(CropImageView imageView) {
        this.imageView = imageView;
    }

    /** 子类提供要写入的矩阵 */
    protected abstract Matrix obtainMatrix();

    @Override
    public Matrix getMatrix() {
        Matrix matrix = obtainMatrix();
        matrix.reset();
        Drawable drawable = imageView.getDrawable();
        int cropType = imageView.getCropType();
        if (drawable == null || cropType == CropType.NONE) {
            return matrix;
        }
        // Padding is excluded, so the image covers only the content area.
        int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        int dW = drawable.getIntrinsicWidth();
        int dH = drawable.getIntrinsicHeight();
        if (viewW <= 0 || viewH <= 0 || dW <= 0 || dH <= 0) {
            return matrix;
        }
        // The larger ratio makes both sides cover the area: a 100x100 image in a 400x200 area
        // scales by 4 to 400x400, leaving extraW 0 and extraH 200.
        float scale = Math.max((float) viewW / dW, (float) viewH / dH);
        float extraW = dW * scale - viewW;
        float extraH = dH * scale - viewH;
        float dx;
        float dy;
        // Each case shifts by none, half or all of the overflow; in the example above, LEFT_CENTER
        // moves up 100 and CENTER_BOTTOM up 200.
        switch (cropType) {
            case CropType.LEFT_TOP: dx = 0; dy = 0; break;
            case CropType.LEFT_CENTER: dx = 0; dy = -extraH / 2; break;
            case CropType.LEFT_BOTTOM: dx = 0; dy = -extraH; break;
            case CropType.RIGHT_TOP: dx = -extraW; dy = 0; break;
            case CropType.RIGHT_CENTER: dx = -extraW; dy = -extraH / 2; break;
            case CropType.RIGHT_BOTTOM: dx = -extraW; dy = -extraH; break;
            case CropType.CENTER_TOP: dx = -extraW / 2; dy = 0; break;
            // Any value not matched above lands here.
            default: dx = -extraW / 2; dy = -extraH; break; // CENTER_BOTTOM
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        return matrix;
    }
}
