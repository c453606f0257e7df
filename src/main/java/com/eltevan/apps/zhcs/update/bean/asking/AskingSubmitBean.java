/*
 * Holds only the numeric status returned when a question is submitted.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

/**
 * 提交问政的返回：1 成功，0 失败
 */
public class AskingSubmitBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
