package com.eltevan.apps.module.mvvm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code out of an image (e.g. one long-pressed in a web page).
 */
public class ZXingUtils {

    public interface AnalyzeCallback {
        void onAnalyze(boolean isSuccess, Result result);
    }

    /**
     * Loads the image at path (URL, file or content uri) and decodes it; the callback runs on the
     * main thread with the result, or with false and null when the image has no code.
     */
    public static void analyzeBitmap(Context context, String path, final AnalyzeCallback callback) {
        Glide.with(context).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                Result result = decode(bitmap);
                callback.onAnalyze(result != null, result);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onAnalyze(false, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * @return the decoded text, or "" when there is no result
     */
    public static String getResultData(Result result) {
        if (result == null || result.getText() == null) {
            return "";
        }
        return result.getText();
    }
}
