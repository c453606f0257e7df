/*
 * Response holder for one page of a module's list: a numeric status and AskingMoreItemBean
 * entries. list stays null until it is set.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

import java.util.List;

/**
 * 问政模块的更多列表（分页）
 */
public class AskingMoreBean {
    private int status;
    private List<AskingMoreItemBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AskingMoreItemBean> getList() {
        return list;
    }

    public void setList(List<AskingMoreItemBean> list) {
        this.list = list;
    }
}
