/*
 * Describes one video item: its identity and text, a video URL, string-held counters, like and
 * collect flags, sharing data, a list of related news entries and a nested list of RPLsBean
 * records. Only the like and collect flags have setters, so they are the only parts a holder can
 * change after the object is filled; everything else is read-only from outside the class.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class AskLawVideoMapBean implements Serializable {
    private String newsId;
    private String newsTitle;
    private String newsBrief;
    private String videoUrl;
    private String viewCount;
    private String likeCount;
    private String commentCount;
    /**
     * Like and collect states are strings rather than booleans, so readers must compare them as
     * text; the class defines none of their values.
     */
    private String whetherLike;
    private String isCollect;
    private String wholeVerLookBackUrl;
    private String shareH5;
    private String shareImg;
    private String shareText;
    /**
     * Reuses the nested ClassicNewsBean type from NewsMapBean, so any change to that type changes
     * what this list carries.
     */
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> more;
    private List<RPLsBean> RPLs;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsBrief() {
        return newsBrief;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getWhetherLike() {
        return whetherLike;
    }

    public void setWhetherLike(String whetherLike) {
        this.whetherLike = whetherLike;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getWholeVerLookBackUrl() {
        return wholeVerLookBackUrl;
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

    public List<NewsMapBean.NewsLsBean.ClassicNewsBean> getMore() {
        return more;
    }

    public List<RPLsBean> getRPLs() {
        return RPLs;
    }

    /**
     * Plain read-only record for one RPLs entry; it is Serializable so the outer object can be
     * serialized together with its list.
     */
    public static class RPLsBean implements Serializable {
        private String prdId;
        private String prdName;
        private String prdDesc;
        private String pageUrl;

        public String getPrdId() {
            return prdId;
        }

        public String getPrdName() {
            return prdName;
        }

        public String getPrdDesc() {
            return prdDesc;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
