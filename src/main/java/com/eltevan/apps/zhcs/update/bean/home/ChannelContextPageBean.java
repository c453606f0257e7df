/*
 * One page of a channel module's content: status, total and items typed as
 * ChannelContextBean.RootBean, so pages share item handling with that bean. total is a separate
 * field and is not computed from root.
 */
package com.eltevan.apps.zhcs.update.bean.home;

import java.util.List;

/**
 * 频道模块的分页内容，root 的结构与 ChannelContextBean 相同
 */
public class ChannelContextPageBean {
    private int status;
    private int total;
    private List<ChannelContextBean.RootBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ChannelContextBean.RootBean> getRoot() {
        return root;
    }

    public void setRoot(List<ChannelContextBean.RootBean> root) {
        this.root = root;
    }
}
