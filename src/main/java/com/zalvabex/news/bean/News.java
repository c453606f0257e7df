/*
 * Plain data holder for one lock-screen news entry, with its display fields and link. ads holds
 * the ad payload when the entry is an ad, so callers can tell the two apart with a null check.
 */
package com.zalvabex.news.bean;

/**
 * 锁屏资讯；广告条目的 ads 不为空
 */
public class News {

    private String id;
    private String title;
    private String source;
    private String imageUrl;
    private String url;
    /**
     * Null for ordinary news entries.
     */
    private Ads ads;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }
}
