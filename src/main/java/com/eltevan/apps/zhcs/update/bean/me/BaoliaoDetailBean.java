/*
 * Holds a baoliao detail reply: an int status, 0 until set, and a list of items of the channel
 * content item type ChannelContextBean.RootBean.ListBean.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import java.util.List;

/**
 * 爆料详情（视频列表）
 */
public class BaoliaoDetailBean {
    private int status;
    private List<ChannelContextBean.RootBean.ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ChannelContextBean.RootBean.ListBean> getList() {
        return list;
    }

    public void setList(List<ChannelContextBean.RootBean.ListBean> list) {
        this.list = list;
    }
}
