/*
 * Carries one tip-off report: title, content, address, the reporting user's id and name, a time
 * difference and timestamp as text, and a list of attachments. Most fields have setters, so a
 * holder can fill the record field by field; the id and user fields are write-only here, while the
 * address can only be read.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class ExposeBean implements Serializable {
    private String tipoffId;
    private String tipoffTitle;
    private String tipoffContent;
    private String tipoffAddr;
    private String tipoffUserId;
    private String tipoffUserName;
    /**
     * Both time values are strings; the class neither formats nor parses them.
     */
    private String timeDif;
    private String timeStamp;
    private List<AttachesBean> attaches;

    public void setTipoffId(String tipoffId) {
        this.tipoffId = tipoffId;
    }

    public String getTipoffTitle() {
        return tipoffTitle;
    }

    public void setTipoffTitle(String tipoffTitle) {
        this.tipoffTitle = tipoffTitle;
    }

    public String getTipoffContent() {
        return tipoffContent;
    }

    public void setTipoffContent(String tipoffContent) {
        this.tipoffContent = tipoffContent;
    }

    public String getTipoffAddr() {
        return tipoffAddr;
    }

    public void setTipoffUserId(String tipoffUserId) {
        this.tipoffUserId = tipoffUserId;
    }

    public void setTipoffUserName(String tipoffUserName) {
        this.tipoffUserName = tipoffUserName;
    }

    public String getTimeDif() {
        return timeDif;
    }

    public void setTimeDif(String timeDif) {
        this.timeDif = timeDif;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<AttachesBean> getAttaches() {
        return attaches;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getAttaches.
     */
    public void setAttaches(List<AttachesBean> attaches) {
        this.attaches = attaches;
    }

    /**
     * Describes one attachment by URL and type, plus a video cover URL; all three are read-only
     * from outside the class.
     */
    public static class AttachesBean implements Serializable {
        private String attachUrl;
        private String attachType;
        private String videoCover;

        public String getAttachUrl() {
            return attachUrl;
        }

        public String getAttachType() {
            return attachType;
        }

        public String getVideoCover() {
            return videoCover;
        }
    }
}
