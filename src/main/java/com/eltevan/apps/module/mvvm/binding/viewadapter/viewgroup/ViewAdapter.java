/*
 * Sets a ViewGroup's size and background from layout attributes.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup;

import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    /**
     * Sets the width and/or height in pixels; 0 leaves that dimension as it is.
     */
    @BindingAdapter(value = {"customWidth", "customHeight"}, requireAll = false)
    public static void setCustomLayoutParams(ViewGroup viewGroup, int width, int height) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        // A view that has no layout params yet, for example one not added to a parent, is left
        // unchanged.
        if (params == null) {
            return;
        }
        if (width != 0) {
            params.width = width;
        }
        if (height != 0) {
            params.height = height;
        }
        // Setting the params again makes the view request a new layout so the size applies; for
        // example, width 300 with height 0 changes only the width.
        viewGroup.setLayoutParams(params);
    }

    @BindingAdapter("backgroundRes")
    public static void setBackgroudRes(ViewGroup viewGroup, int resId) {
        viewGroup.setBackgroundResource(resId);
    }
}
