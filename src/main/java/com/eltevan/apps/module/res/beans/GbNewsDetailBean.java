/*
 * Wraps a single GbNewsBean.DataDTO in the same code and message envelope used by the list
 * response.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class GbNewsDetailBean implements Serializable {
    private int code;
    private String message;
    private GbNewsBean.DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public GbNewsBean.DataDTO getData() {
        return data;
    }
}
