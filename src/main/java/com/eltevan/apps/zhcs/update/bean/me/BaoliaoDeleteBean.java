/*
 * Holds the reply to deleting a baoliao post; success is null until set.
 */
package com.eltevan.apps.zhcs.update.bean.me;

/**
 * 删除爆料的返回：success 为字符串 "true" 表示成功
 */
public class BaoliaoDeleteBean {
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
