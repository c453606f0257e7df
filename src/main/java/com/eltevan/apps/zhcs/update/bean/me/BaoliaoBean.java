/*
 * Response holder for the BaoliaoBean screen: a status, a video URL string and BaoliaoListItemBean
 * entries, all with plain getters and setters. Fields keep their defaults until they are set.
 */
package com.eltevan.apps.zhcs.update.bean.me;

import java.util.List;

/**
 * 爆料首页：顶部视频地址 + 爆料列表
 */
public class BaoliaoBean {
    private int status;
    private String videourl;
    private List<BaoliaoListItemBean> root;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public List<BaoliaoListItemBean> getRoot() {
        return root;
    }

    public void setRoot(List<BaoliaoListItemBean> root) {
        this.root = root;
    }
}
