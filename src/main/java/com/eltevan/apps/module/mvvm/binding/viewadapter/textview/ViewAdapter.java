package com.eltevan.apps.module.mvvm.binding.viewadapter.textview;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    /**
     * Sets the text colour (a colour value) when color is not 0, the background drawable when bgRes is not 0, and the
     * typeface style (Typeface.BOLD...). A style of 0 keeps the layout's typeface unless this
     * adapter set another style before, which it then undoes.
     */
    @BindingAdapter(value = {"textColor", "textBg", "textStyle"}, requireAll = false)
    public static void setTextColor(TextView textView, int color, int bgRes, int style) {
        if (color != 0) {
            textView.setTextColor(color);
        }
        if (bgRes != 0) {
            textView.setBackgroundResource(bgRes);
        }
        Object styled = textView.getTag(com.eltevan.apps.module.mvvm.R.id.mvvm_tag_text_style);
        if (style != 0 || styled != null) {
            textView.setTypeface(Typeface.create(textView.getTypeface(), style));
            textView.setTag(com.eltevan.apps.module.mvvm.R.id.mvvm_tag_text_style, style != 0 ? Boolean.TRUE : null);
        }
    }

    @BindingAdapter("textBackground")
    public static void setBackgroundResource(TextView textView, int resId) {
        textView.setBackgroundResource(resId);
    }
}
