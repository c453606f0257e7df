/*
 * Holds the reply to adding a browse record as a single int status.
 */
package com.eltevan.apps.zhcs.update.bean.news;

/**
 * 添加浏览记录的返回（结果不读取）
 */
public class BrowerRecordBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
