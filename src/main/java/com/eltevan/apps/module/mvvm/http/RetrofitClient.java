package com.eltevan.apps.module.mvvm.http;

import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app API (api/app/v1 and api/cms). The other *RetrofitClient classes are
 * the same client on their own service's host; all of them share one OkHttp client.
 */
public class RetrofitClient {

    private static final String BASE_URL = "https://api.example/";
    private static final int TIMEOUT_SECONDS = 20;

    private static OkHttpClient okHttpClient;
    private static RetrofitClient instance;

    private final Retrofit retrofit;

    protected RetrofitClient(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient(BASE_URL);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** The one OkHttp client of the app's API calls (OkGo and downloads use it too). */
    public static synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor())
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
