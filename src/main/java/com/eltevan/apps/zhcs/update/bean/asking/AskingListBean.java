/*
 * Response holder for the asking channel list: a numeric status and one AskingListRootBean per
 * module. root stays null until it is set.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

import java.util.List;

/**
 * 问政频道：每个 root 为一个模块（热门问政、最新问政）
 */
public class AskingListBean {
    private int status;
    private List<AskingListRootBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AskingListRootBean> getRoot() {
        return root;
    }

    public void setRoot(List<AskingListRootBean> root) {
        this.root = root;
    }
}
