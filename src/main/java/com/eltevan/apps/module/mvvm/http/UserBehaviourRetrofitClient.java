/*
 * Lazily builds a single Retrofit client for the user-event upload host, reusing the OkHttp client
 * shared by all RetrofitClient subclasses.
 */
package com.eltevan.apps.module.mvvm.http;

/**
 * Retrofit client of the user-event upload (api/userBehavior/v1).
 */
public class UserBehaviourRetrofitClient extends RetrofitClient {

    private static final String BASE_URL = "https://behaviour.example/";

    private static UserBehaviourRetrofitClient instance;

    private UserBehaviourRetrofitClient() {
        super(BASE_URL);
    }

    /**
     * Synchronized, so the instance is built only once.
     */
    public static synchronized UserBehaviourRetrofitClient getInstance() {
        if (instance == null) {
            instance = new UserBehaviourRetrofitClient();
        }
        return instance;
    }
}
