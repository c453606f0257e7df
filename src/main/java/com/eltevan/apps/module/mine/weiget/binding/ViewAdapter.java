/*
 * Shows the EditText's text plainly when isShow is true or masks it as a password otherwise, then
 * places the cursor at point, which must lie within the text length.
 */
package com.eltevan.apps.module.mine.weiget.binding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class ViewAdapter {
    public static void PwdIsShow(EditText editText, boolean isShow, int point) {
        if(isShow){
            editText.setTransformationMethod(new HideReturnsTransformationMethod());

        }else{
            editText.setTransformationMethod(new PasswordTransformationMethod());

        }

        editText.setSelection(point);
    }
}
