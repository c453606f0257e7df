/*
 * Streams a file from a URL and leaves the writing to the caller's ProgressCallBack. A single
 * lazily built Retrofit service uses the app's shared OkHttp client, so the server-override
 * interceptor applies to downloads too.
 */
package com.eltevan.apps.module.mvvm.http;

import com.eltevan.apps.module.mvvm.http.download.DownLoadStateBean;
import com.eltevan.apps.module.mvvm.http.download.ProgressCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file by URL through the shared OkHttp client and saves it where the callback says.
 */
public class DownLoadManager {

    private static DownLoadManager instance;

    private final DownloadService service;

    private DownLoadManager() {
        service = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(RetrofitClient.okHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    /**
     * onStart runs on the caller's thread and saveFile writes on an io thread. An IOException from
     * saveFile reaches onError, which runs on the main thread, as do onSuccess and onCompleted.
     */
    public void load(String downUrl, final DownLoadStateBean stateBean, final ProgressCallBack callBack) {
        callBack.onStart();
        service.download(downUrl)
                .subscribeOn(Schedulers.io())
                .doOnNext(body -> callBack.saveFile(body, stateBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess, callBack::onError, callBack::onCompleted);
    }

    private interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}
