package com.eltevan.apps.module.mvvm.http;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkGo callback that parses the JSON answer into an object of the given class.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private final Class<T> clazz;

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return new Gson().fromJson(body.charStream(), clazz);
    }
}
