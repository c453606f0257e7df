/*
 * Holds the user's own baoliao list: an int status, 0 until set, and the MyBaoliaoListItemBean
 * items in a field named root.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import java.util.List;

/**
 * 我的爆料
 */
public class MyBaoliaoBean {
    private int status;
    private List<MyBaoliaoListItemBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MyBaoliaoListItemBean> getRoot() {
        return root;
    }

    public void setRoot(List<MyBaoliaoListItemBean> root) {
        this.root = root;
    }
}
