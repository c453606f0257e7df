/*
 * Mutable holder for the reply to posting a comment, with a text success flag and a message.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

/**
 * 发表评论的返回：success 为字符串 "true" 表示成功，msg 为失败原因
 */
public class AskCommentAddBean {
    private String success;
    private String msg;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
