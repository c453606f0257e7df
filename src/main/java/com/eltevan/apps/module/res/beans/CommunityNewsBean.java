/*
 * Holds two news lists, all and own, as CopyOnWriteArrayLists, so reads and iteration need no
 * locks while each write copies the backing array.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommunityNewsBean implements Serializable {
    /**
     * Both lists stay null until a setter runs; the setters keep the passed list itself, so later
     * edits to it show through the getters.
     */
    private CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> allNews;
    private CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> myNews;

    public CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> getAllNews() {
        return allNews;
    }

    public void setAllNews(CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> allNews) {
        this.allNews = allNews;
    }

    public CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> getMyNews() {
        return myNews;
    }

    public void setMyNews(CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> myNews) {
        this.myNews = myNews;
    }
}
