/*
 * Holds three count values as Strings and a status as a boxed Integer, each with a plain getter
 * and setter that store and return it unchanged.
 */
package com.eltevan.apps.zhcs.update.bean.me;

/**
 * 我的主页统计信息 JavaBean
 */

public class HomePageCountBean {

    private String comments_count;
    private String wenzheng_count;
    private String shoucang_count;
    /**
     * Boxed, so it is null until set, and unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getWenzheng_count() {
        return wenzheng_count;
    }

    public void setWenzheng_count(String wenzheng_count) {
        this.wenzheng_count = wenzheng_count;
    }

    public String getShoucang_count() {
        return shoucang_count;
    }

    public void setShoucang_count(String shoucang_count) {
        this.shoucang_count = shoucang_count;
    }
}
