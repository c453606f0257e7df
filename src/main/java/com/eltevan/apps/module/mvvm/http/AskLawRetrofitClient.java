/*
 * Lazily builds a single Retrofit client for the ask-law host, reusing the shared OkHttp client
 * set up in RetrofitClient.
 */
package com.eltevan.apps.module.mvvm.http;

/**
 * Retrofit client of the ask-law and rights service (api/rp/v1).
 */
public class AskLawRetrofitClient extends RetrofitClient {

    private static final String BASE_URL = "https://law.example/";

    private static AskLawRetrofitClient instance;

    private AskLawRetrofitClient() {
        super(BASE_URL);
    }

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized AskLawRetrofitClient getInstance() {
        if (instance == null) {
            instance = new AskLawRetrofitClient();
        }
        return instance;
    }
}
