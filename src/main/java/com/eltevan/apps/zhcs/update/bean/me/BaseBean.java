/*
 * Holds a reply whose only field is an int status, which stays 0 until set.
 */
package com.eltevan.apps.zhcs.update.bean.me;

/**
 * 只关心请求是否完成的返回（如视频阅读数上报）
 */
public class BaseBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
