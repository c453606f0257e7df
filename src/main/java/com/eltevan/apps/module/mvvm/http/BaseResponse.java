package com.eltevan.apps.module.mvvm.http;

/**
 * The envelope of every app API answer: {"code":"0","result":...,"resultMessage":"..."}. Code "0"
 * means success; any other code comes with a message for the user.
 */
public class BaseResponse<T> {
    private String code;
    private T result;
    private String resultMessage;

    public String getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
