/*
 * Holds the user's favourites: an int status, 0 until set, and the MyCollectListItemBean items in
 * a field named list.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectBean {
    private int status;
    private List<MyCollectListItemBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MyCollectListItemBean> getList() {
        return list;
    }

    public void setList(List<MyCollectListItemBean> list) {
        this.list = list;
    }
}
