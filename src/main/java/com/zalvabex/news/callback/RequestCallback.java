/*
 * Generic result callback: onSuccess receives the parsed content, or onFailure receives an error
 * code and a message.
 */
package com.zalvabex.news.callback;

public interface RequestCallback<T> {

    void onSuccess(T content);

    void onFailure(String errorCode, String msg);
}
