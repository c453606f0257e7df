/*
 * Holds the user's wenzheng entries: an int status, 0 until set, and the MyWenzhengListItemBean
 * items in a field named list.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import java.util.List;

/**
 * 我的问政
 */
public class MyWenzhengBean {
    private int status;
    private List<MyWenzhengListItemBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MyWenzhengListItemBean> getList() {
        return list;
    }

    public void setList(List<MyWenzhengListItemBean> list) {
        this.list = list;
    }
}
