/*
 * Stores a crop type, and on each frame change and each new drawable switches to MATRIX scaling
 * and sets the matrix CropImage computes. The scale type in use before cropping is kept and
 * restored when the type goes back to NONE.
 */
package com.eltevan.apps.zhcs.ctrl.cropimageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按 CropType 对齐裁剪的 ImageView（铺满控件，多出的部分按对齐方式裁掉）；CropType.NONE 时和普通 ImageView 一样。
 */
public class CropImageView extends AppCompatImageView {
    private int cropType = CropType.NONE;
    /**
     * Null while the superclass constructor runs, which is why applyCrop checks it.
     */
    private final CropImage cropImage = new CropImageFactory().getCropImage(this);
    private ScaleType scaleTypeBeforeCrop;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The new matrix is not set here; requestLayout leads to setFrame, which applies it.
     */
    public void setCropType(@CropType int cropType) {
        if (this.cropType != cropType) {
            this.cropType = cropType;
            if (cropType == CropType.NONE && scaleTypeBeforeCrop != null) {
                setScaleType(scaleTypeBeforeCrop);
                scaleTypeBeforeCrop = null;
            }
            setWillNotCacheDrawing(false);
            requestLayout();
            invalidate();
        }
    }

    @CropType
    public int getCropType() {
        return cropType;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Runs on every layout, changed or not, so the matrix always follows the current size.
        applyCrop();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyCrop();
    }

    private void applyCrop() {
        if (cropType == CropType.NONE || cropImage == null || getDrawable() == null) {
            return;
        }
        // Saved only when not already MATRIX, so a second apply cannot overwrite the saved type
        // with MATRIX itself.
        if (getScaleType() != ScaleType.MATRIX) {
            scaleTypeBeforeCrop = getScaleType();
        }
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(cropImage.getMatrix());
    }
}
