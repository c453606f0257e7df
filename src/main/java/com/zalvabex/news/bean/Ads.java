/*
 * Plain data holder for one lock-screen ad, exposed through getters and setters. It holds display
 * fields (title and image), link targets (url, deepLink and downLink), the type code, and two
 * ints, page and position.
 */
package com.zalvabex.news.bean;

/**
 * 锁屏广告；mType：0 打开详情，1 应用下载，2 深度链接
 */
public class Ads {

    private String id;
    private String title;
    private String imageUrl;
    private String url;
    /**
     * Kept as a String, so comparisons with the documented 0/1/2 codes must use string values such
     * as "1".
     */
    private String mType;
    private String deepLink;
    private String downLink;
    private int page;
    private int position;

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

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getDownLink() {
        return downLink;
    }

    public void setDownLink(String downLink) {
        this.downLink = downLink;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
