/*
 * Lazily builds a single Retrofit client for the push registration host, on the shared OkHttp
 * client from RetrofitClient.
 */
package com.eltevan.apps.module.mvvm.http;

import com.eltevan.apps.module.res.constants.Constants;

/**
 * Retrofit client of the push registration (api/pms/v1).
 */
public class PushRetrofitClient extends RetrofitClient {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so one is appended.
     */
    private static final String BASE_URL = Constants.BASE_PUSH_URL + "/";

    private static PushRetrofitClient instance;

    private PushRetrofitClient() {
        super(BASE_URL);
    }

    public static synchronized PushRetrofitClient getInstance() {
        if (instance == null) {
            instance = new PushRetrofitClient();
        }
        return instance;
    }
}
