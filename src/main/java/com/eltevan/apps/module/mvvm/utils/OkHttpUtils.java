package com.eltevan.apps.module.mvvm.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared OkHttp client for plain downloads.
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private OkHttpClient client;

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /** The app's shared HTTP client (the one that the server setting points) serves downloads and OkGo's calls too. */
    public void init(Application application) {
        client = RetrofitClient.okHttpClient();
        OkGo.getInstance().setOkHttpClient(client);
    }

    private OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Downloads the picture at url into the gallery and toasts the outcome. Blocks: call it off
     * the main thread.
     */
    public static void download(Context context, String url) {
        Request request = new Request.Builder().url(url).build();
        try (Response response = getInstance().client().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                ToastUtils.showShort("保存失败");
                return;
            }
            Bitmap bitmap;
            try (InputStream in = body.byteStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null || SavePhoto.saveBitmap(context, bitmap, System.currentTimeMillis() + ".jpg") == null) {
                ToastUtils.showShort("保存失败");
                return;
            }
            ToastUtils.showShort("保存成功");
        } catch (IOException | IllegalArgumentException e) {
            ToastUtils.showShort("保存失败");
        }
    }
}
