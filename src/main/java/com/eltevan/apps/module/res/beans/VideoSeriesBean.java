/*
 * One video series: top-level news and share fields, plus classList, whose groups each hold
 * NewsListBean entries pairing a newsId with a videoUrl. Only whetherLike and isCollect can be
 * set.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class VideoSeriesBean implements Serializable {
    private String newsId;
    private String newsTitle;
    private String newsBrief;
    private String newsSrc;
    /**
     * likeCount and commentCount are Strings with no setters, so a like recorded through
     * setWhetherLike leaves likeCount unchanged.
     */
    private String likeCount;
    private String commentCount;
    private String whetherLike;
    private String isCollect;
    private String shareH5;
    private String shareImg;
    private String shareText;
    private List<ClassListBean> classList;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsBrief() {
        return newsBrief;
    }

    public String getNewsSrc() {
        return newsSrc;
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

    public String getShareH5() {
        return shareH5;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareText() {
        return shareText;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    /**
     * Unlike NewsSpecBean.ClassListBean, this group has no ID or name, only its newsList.
     */
    public static class ClassListBean implements Serializable {
        private List<NewsListBean> newsList;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        /**
         * Each entry keeps just newsId and videoUrl; either can be null, and there is no title
         * here.
         */
        public static class NewsListBean implements Serializable {
            private String newsId;
            private String videoUrl;

            public String getNewsId() {
                return newsId;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
