/*
 * Holds one shareable news item as five strings: id, waiUrl, type, title and picture URL. Only the
 * picture URL has a setter, so the other values are fixed at construction. Serializable lets
 * instances pass through standard Java serialization.
 */
package com.eltevan.apps.zhcs.news.entry;

import java.io.Serializable;

public class NewsShareEntry implements Serializable {
    private String newsId;
    private String waiUrl;
    private String newsType;
    private String newsTitle;
    private String picurl;

    public NewsShareEntry(String newsId, String waiUrl, String newsType, String newsTitle, String picurl) {
        this.newsId = newsId;
        this.waiUrl = waiUrl;
        this.newsType = newsType;
        this.newsTitle = newsTitle;
        this.picurl = picurl;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getWaiUrl() {
        return waiUrl;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
