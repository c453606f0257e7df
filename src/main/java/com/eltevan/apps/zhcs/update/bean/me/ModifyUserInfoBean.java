/*
 * Holds a reply whose status is a String, not an int, and null until set.
 */
package com.eltevan.apps.zhcs.update.bean.me;

/**
 * 修改资料 / 发送验证码的返回：status 为字符串，"1" 表示成功
 */
public class ModifyUserInfoBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
