/*
 * Describes a news item with an id and title, a list of picture strings, a list of MutiPicDataBean
 * text entries, comment count and permission, like and collect flags, and sharing data. Only the
 * like and collect flags have setters, so they are the parts a holder can update after the object
 * is filled; all values besides the lists are strings.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class MutiPicNewsInfo implements Serializable {
    private String newsId;
    private String newsTitle;
    /**
     * Nothing here ties the picture list to the mutiPicData list, so code pairing them by index
     * must check both sizes.
     */
    private List<String> mPictures;
    private List<MutiPicDataBean> mutiPicData;
    private String commentCount;
    private String isComment;
    private String whetherLike;
    private String isCollect;
    private String shareH5;
    private String shareImg;
    private String shareText;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public List<String> getMPictures() {
        return mPictures;
    }

    public List<MutiPicDataBean> getMutiPicData() {
        return mutiPicData;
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

    /**
     * One text entry, read-only through its getter.
     */
    public static class MutiPicDataBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
