/*
 * Holds the user's messages: an int status, 0 until set, and the MyMesssageListItemBean items in a
 * field named root.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import java.util.List;

/**
 * 我的消息
 */
public class MyMessageBean {
    private int status;
    private List<MyMesssageListItemBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MyMesssageListItemBean> getRoot() {
        return root;
    }

    public void setRoot(List<MyMesssageListItemBean> root) {
        this.root = root;
    }
}
