package com.eltevan.apps.module.mvvm.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at its server. When the system property
 * {@value #SERVER_PROPERTY} holds a base address (e.g. "http://127.0.0.1:8080"), every request of
 * the shared OkHttp client keeps its path and query but goes to that scheme, host and port;
 * unset, requests go to the hosts the code names.
 */
public class BaseUrlInterceptor implements Interceptor {

    public static final String SERVER_PROPERTY = "app.server.url";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
