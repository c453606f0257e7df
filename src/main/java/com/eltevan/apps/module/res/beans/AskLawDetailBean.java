/*
 * Holds the data of the ask-law detail page: cover image, status bar background, the fagougou
 * value, live scenes, two news video lists and a list of rights reports. The nested
 * SafeguardRightInfoBean describes one report by id, title, content, age text, time stamp and
 * author. There are getters only, no setters, so every field is null until filled by field access.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class AskLawDetailBean implements Serializable {
    private String coverUrl;
    private String statusBarBg;
    private String fagougou;
    private List<LiveSceneBean> onLive;
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> newest4Videos;
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> moreVideos;
    private List<SafeguardRightInfoBean> safeguardRightInfo;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getStatusBarBg() {
        return statusBarBg;
    }

    public String getFagougou() {
        return fagougou;
    }

    public List<LiveSceneBean> getOnLive() {
        return onLive;
    }

    public List<NewsMapBean.NewsLsBean.ClassicNewsBean> getNewest4Videos() {
        return newest4Videos;
    }

    public List<NewsMapBean.NewsLsBean.ClassicNewsBean> getMoreVideos() {
        return moreVideos;
    }

    public List<SafeguardRightInfoBean> getSafeguardRightInfo() {
        return safeguardRightInfo;
    }

    /**
     * timeDif and issueStamp line up with the two arguments of Utils.getCommentTimeTip, which
     * builds its text from the stamp alone and needs it as a number in milliseconds.
     */
    public static class SafeguardRightInfoBean implements Serializable {
        private String rpId;
        private String rpTitle;
        private String rpContent;
        private String timeDif;
        private String issueStamp;
        private UserBean sgRUserVO;

        public String getRpId() {
            return rpId;
        }

        public String getRpTitle() {
            return rpTitle;
        }

        public String getRpContent() {
            return rpContent;
        }

        public String getTimeDif() {
            return timeDif;
        }

        public String getIssueStamp() {
            return issueStamp;
        }

        public UserBean getSgRUserVO() {
            return sgRUserVO;
        }
    }
}
