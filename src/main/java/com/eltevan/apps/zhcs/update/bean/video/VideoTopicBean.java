/*
 * Holds a video collection reply in the same shape as VideoDetailBean: an int status, 0 until set,
 * and a list of channel content items.
 */
package com.eltevan.apps.zhcs.update.bean.video;

import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import java.util.List;

/**
 * 视频合集 / 视频详情中的视频列表
 */
public class VideoTopicBean {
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
