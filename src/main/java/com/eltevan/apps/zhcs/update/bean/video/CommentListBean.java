/*
 * Holds one page of video comments: an int status, a comment_count and the CommentListItemBean
 * items in root.
 */
package com.eltevan.apps.zhcs.update.bean.video;

import java.util.List;

/**
 * 视频评论列表
 */
public class CommentListBean {
    private int status;
    /**
     * A separate number from root, so nothing here keeps it equal to root's size.
     */
    private int comment_count;
    private List<CommentListItemBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public List<CommentListItemBean> getRoot() {
        return root;
    }

    public void setRoot(List<CommentListItemBean> root) {
        this.root = root;
    }
}
