/*
 * Holds one comment posted against a news item, together with that item's title, thumbnail, type,
 * issue time and short-video flag, plus the comment's like state. Only the like count and the
 * has-like flag have setters, so those two are the fields a holder can update in place.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class CommontBean implements Serializable {
    private String discussId;
    private String discussContent;
    private String newsId;
    private String newsType;
    private String newsTitle;
    private String thumUrl;
    private String issueTime;
    private String isSVideo;
    /**
     * Unlike most counters in these beans, the like count is an int, so it can be changed
     * arithmetically without parsing and reads 0 when unset.
     */
    private int likeCount;
    private String hasLike;

    public String getDiscussId() {
        return discussId;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getIsSVideo() {
        return isSVideo;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getHasLike() {
        return hasLike;
    }

    public void setHasLike(String hasLike) {
        this.hasLike = hasLike;
    }
}
