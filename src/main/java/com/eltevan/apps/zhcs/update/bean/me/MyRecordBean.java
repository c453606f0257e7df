/*
 * Holds one day's reading records: the day as a string and that day's items as channel content
 * items.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import java.util.List;

/**
 * 阅读记录：某一天（date）的记录列表
 */
public class MyRecordBean {
    /**
     * An Integer, unlike the int status of the other beans, so it can be null; unboxing it into an
     * int while it is null throws NullPointerException.
     */
    private Integer status;
    private String date;
    private List<ChannelContextBean.RootBean.ListBean> list;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ChannelContextBean.RootBean.ListBean> getList() {
        return list;
    }

    public void setList(List<ChannelContextBean.RootBean.ListBean> list) {
        this.list = list;
    }
}
