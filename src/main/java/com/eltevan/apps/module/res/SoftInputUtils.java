/*
 * Shows the soft keyboard for a given EditText and hides it for a given Window, both through the
 * system InputMethodManager.
 */
package com.eltevan.apps.module.res;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputUtils {

    /**
     * 显示软件盘
     */
    public static void showInput(Context context,EditText editText) {
        //编辑框获取焦点
        editText.requestFocus();
        //开启软键盘
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the manager only shows input for the view that has
        // focus.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Context context, Window window) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
       // peekDecorView returns null before the window's decor view exists, and then nothing is
       // hidden.
       View v = window.peekDecorView();
        if(v != null){
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),0);
        }

    }

}
