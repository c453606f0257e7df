/*
 * Picks the crop implementation from the running platform version: PreApi18CropImage below
 * JELLY_BEAN_MR2 (API 18), and API18Image on API 18 and newer.
 */
package com.eltevan.apps.zhcs.ctrl.cropimageview;

import android.os.Build;
import androidx.annotation.NonNull;

public class CropImageFactory {
    public CropImage getCropImage(@NonNull CropImageView cropImageView){
        boolean isAboveApi18 = Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2;
        if (isAboveApi18){
            return new PreApi18CropImage(cropImageView);
        }else{
            return new API18Image(cropImageView);
        }
    }
}
