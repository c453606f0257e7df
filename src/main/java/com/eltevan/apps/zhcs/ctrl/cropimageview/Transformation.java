/*
 * Contract for any object that can supply an android.graphics.Matrix on request.
 */
package com.eltevan.apps.zhcs.ctrl.cropimageview;

import android.graphics.Matrix;

public interface Transformation {
    Matrix getMatrix();
}
