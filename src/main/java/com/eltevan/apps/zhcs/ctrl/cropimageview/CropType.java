/*
 * Source-retained int constants for crop anchor positions; the @IntDef lets lint flag other ints
 * wherever this annotation marks a parameter or field.
 */
package com.eltevan.apps.zhcs.ctrl.cropimageview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CropType.NONE,CropType.LEFT_TOP,CropType.LEFT_CENTER,CropType.LEFT_BOTTOM,
        CropType.RIGHT_BOTTOM,CropType.RIGHT_TOP,CropType.RIGHT_CENTER,
        CropType.CENTER_TOP,CropType.CENTER_BOTTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface CropType {
    int LEFT_TOP = 0x0000;
    int LEFT_CENTER = 0x0001;
    int LEFT_BOTTOM = 0x0002;
    int RIGHT_TOP = 0x0003;
    int RIGHT_CENTER = 0x0004;
    int RIGHT_BOTTOM = 0x0005;
    int CENTER_TOP = 0x0006;
    int CENTER_BOTTOM = 0x0007;
    // NONE lies outside the 0 to 7 range used by the eight positional values.
    int NONE = -1;
}
