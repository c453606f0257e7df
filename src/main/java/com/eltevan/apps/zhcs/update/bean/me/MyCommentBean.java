/*
 * Holds the user's comments: an int status, 0 until set, and the MyCommentListItemBean items in a
 * field named list.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import java.util.List;

/**
 * 我的评论
 */
public class MyCommentBean {
    private int status;
    private List<MyCommentListItemBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MyCommentListItemBean> getList() {
        return list;
    }

    public void setList(List<MyCommentListItemBean> list) {
        this.list = list;
    }
}
