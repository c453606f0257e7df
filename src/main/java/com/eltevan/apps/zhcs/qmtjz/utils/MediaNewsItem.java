/*
 * Plain serializable bean for one collected news item: publishing unit, time, collector, content,
 * news type and its label, and collection time. It also holds picture metadata as MediaNewSubItem
 * entries and picture paths as a string array. The getters and setters only read and write the
 * fields, with no validation or conversion.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import java.io.Serializable;
import java.util.List;

public class MediaNewsItem implements Serializable {
    private String aa0202;// 发稿单位
    private String aa0207;// 发稿时间
    private String ab0101; // 采集人Id
    private String ab0102; // 采集人名称
    private String newscontent;// 新闻内容
    private String ab0106;//新闻类型id
    private String ab0106_desc;//新闻类型名称
    private String ab0109;//采编时间
    private List<MediaNewSubItem> picInfo;//新闻采编图片列表
    private String[] picUrl;//图片路径

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in this item.
     */
    public String[] getPicUrl() {
        return picUrl;
    }

    /**
     * Keeps the caller's array reference. null is accepted and is returned later as is.
     */
    public void setPicUrl(String[] picUrl) {
        this.picUrl = picUrl;
    }

    public String getAb0101() {
        return ab0101;
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public String getAb0102() {
        return ab0102;
    }

    public void setAb0102(String ab0102) {
        this.ab0102 = ab0102;
    }

    public String getAa0202() {
        return aa0202;
    }

    public void setAa0202(String aa0202) {
        this.aa0202 = aa0202;
    }

    public String getAa0207() {
        return aa0207;
    }

    public void setAa0207(String aa0207) {
        this.aa0207 = aa0207;
    }

    public String getNewscontent() {
        return newscontent;
    }

    public void setNewscontent(String newscontent) {
        this.newscontent = newscontent;
    }

    public String getAb0106() {
        return ab0106;
    }

    public void setAb0106(String ab0106) {
        this.ab0106 = ab0106;
    }

    public String getAb0106_desc() {
        return ab0106_desc;
    }

    public void setAb0106_desc(String ab0106_desc) {
        this.ab0106_desc = ab0106_desc;
    }

    public String getAb0109() {
        return ab0109;
    }

    public void setAb0109(String ab0109) {
        this.ab0109 = ab0109;
    }

    /**
     * The list reference is shared in the same way as picUrl. A null list means no picture
     * metadata was set.
     */
    public List<MediaNewSubItem> getPicInfo() {
        return picInfo;
    }

    public void setPicInfo(List<MediaNewSubItem> picInfo) {
        this.picInfo = picInfo;
    }
}
