/*
 * Describes the detail of an image-live item: id, title, page URL, comment count and comment
 * permission, like and collect flags, and sharing data. All values are strings, and only the
 * collect flag has a setter, so it is the one field a holder can change in place.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class ImageLiveDetailBean implements Serializable {
    private String newsId;
    private String shareH5;
    private String shareImg;
    private String shareText;
    private String newsTitle;
    private String pageUrl;
    private String commentCount;
    /**
     * Comment permission and like state stay read-only here, unlike the collect flag below.
     */
    private String isComment;
    private String whetherLike;
    private String isCollect;

    public String getNewsId() {
        return newsId;
    }

    public String getShareH5() {
        return shareH5;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareText() {
        return shareText;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getWhetherLike() {
        return whetherLike;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
