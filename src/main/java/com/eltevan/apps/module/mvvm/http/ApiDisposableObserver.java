package com.eltevan.apps.module.mvvm.http;

import android.text.TextUtils;
import android.util.Log;

import com.eltevan.apps.module.mvvm.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for one API call: a "0" code hands the result to onResult, any other code hands the
 * server's message to onErrorResult, and a failed request goes to onError.
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<BaseResponse<T>> {

    public abstract void onResult(T t);

    public void onErrorResult(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if ("0".equals(response.getCode())) {
            onResult(response.getResult());
        } else {
            onErrorResult(response.getResultMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ApiDisposableObserver", "request failed", e);
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
