/*
 * Lazily builds a single Retrofit client for the service-catalogue host; the synchronized
 * getInstance keeps concurrent first callers from building two.
 */
package com.eltevan.apps.module.mvvm.http;

/**
 * Retrofit client of the service catalogue (api/srv/v1).
 */
public class ServiceRetrofitClient extends RetrofitClient {

    private static final String BASE_URL = "https://service.example/";

    private static ServiceRetrofitClient instance;

    private ServiceRetrofitClient() {
        super(BASE_URL);
    }

    public static synchronized ServiceRetrofitClient getInstance() {
        if (instance == null) {
            instance = new ServiceRetrofitClient();
        }
        return instance;
    }
}
