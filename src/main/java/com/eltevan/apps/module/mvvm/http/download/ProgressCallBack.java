package com.eltevan.apps.module.mvvm.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * Callback of one download that is saved to destFileDir/destFileName. onStart, progress, onSuccess,
 * onError and onCompleted run on the main thread.
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void onStart() {
    }

    public void onCompleted() {
    }

    /**
     * Writes the body to the destination file, reporting progress into state and to progress().
     */
    public void saveFile(ResponseBody body, DownLoadStateBean state) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final long total = body.contentLength();
        state.setTotal(total);
        byte[] buf = new byte[8192];
        long loaded = 0;
        try (InputStream in = body.byteStream();
             FileOutputStream out = new FileOutputStream(new File(dir, destFileName))) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                loaded += len;
                state.setBytesLoaded(loaded);
                final long done = loaded;
                AndroidSchedulers.mainThread().scheduleDirect(() -> progress(done, total));
            }
        }
    }
}
