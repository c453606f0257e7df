/*
 * Maps the bindBorderColor layout attribute onto CircleImageView.setBorderColor, so a layout can
 * bind the ring color as a packed ARGB int.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.circleimageview;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.res.weiget.CircleImageView;

public final class ViewAdapter {
    @BindingAdapter("bindBorderColor")
    public static void setImageUri(CircleImageView view, @ColorInt int colorInt) {
        view.setBorderColor(colorInt);
    }
}
