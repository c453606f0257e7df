/*
 * Holds only the numeric status returned when a comment like is removed.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

/**
 * 取消评论点赞的返回
 */
public class CommentUnLikeBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
