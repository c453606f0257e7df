// Stand-in for Pgyer update (com.pgyersdk; not served by any registry here). There is no update
// service: register() answers onNoUpdateAvailable on the main thread, and nothing is downloaded
// or installed.
package com.pgyersdk.update;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PgyUpdateManager {
    private static final String TAG = "PgyUpdateManager";

    public static void downLoadApk(String url) {
        Log.i(TAG, "no download here: " + url);
    }

    public static void installApk(Uri uri) {
        Log.i(TAG, "no install here: " + uri);
    }

    public static class Builder {
        private UpdateManagerListener updateListener;

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean canRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean delete) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            updateListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            return this;
        }

        public void register() {
            final UpdateManagerListener listener = updateListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onNoUpdateAvailable);
            }
        }
    }
}
