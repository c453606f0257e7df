/*
 * Lazily builds a single Retrofit client for the convenience-service host on the shared OkHttp
 * client, so the server-override property read by BaseUrlInterceptor redirects it as well.
 */
package com.eltevan.apps.module.mvvm.http;

/**
 * Retrofit client of the convenience-service home (api/handy/v1).
 */
public class ServiceHandyRetrofitClient extends RetrofitClient {

    private static final String BASE_URL = "https://handy.example/";

    private static ServiceHandyRetrofitClient instance;

    private ServiceHandyRetrofitClient() {
        super(BASE_URL);
    }

    public static synchronized ServiceHandyRetrofitClient getInstance() {
        if (instance == null) {
            instance = new ServiceHandyRetrofitClient();
        }
        return instance;
    }
}
