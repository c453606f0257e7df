/*
 * Collects an exposure report: title, content, address, phone number and a list of attachments.
 * The report's text fields are set-only, while the attachment list also has a getter, so it can be
 * read back and changed in place. ReAttachVO describes one attachment by id, URL, type and video
 * cover.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class AskLawExposeBean implements Serializable {
    private String rpTitle;
    private String rpContent;
    private String rpAddr;
    private String userTel;
    private List<ReAttachVO> rpAttachVOList;

    public void setRpTitle(String rpTitle) {
        this.rpTitle = rpTitle;
    }

    public void setRpContent(String rpContent) {
        this.rpContent = rpContent;
    }

    public void setRpAddr(String rpAddr) {
        this.rpAddr = rpAddr;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public List<ReAttachVO> getRpAttachVOList() {
        return rpAttachVOList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here.
     */
    public void setRpAttachVOList(List<ReAttachVO> rpAttachVOList) {
        this.rpAttachVOList = rpAttachVOList;
    }

    public static class ReAttachVO implements Serializable {
        private String attachId;
        private String attachUrl;
        private String attachType;
        private String videoCover;

        public String getAttachId() {
            return attachId;
        }

        public void setAttachId(String attachId) {
            this.attachId = attachId;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public String getAttachType() {
            return attachType;
        }

        public void setAttachType(String attachType) {
            this.attachType = attachType;
        }

        /**
         * videoCover has a getter but no setter, unlike the other three attachment fields.
         */
        public String getVideoCover() {
            return videoCover;
        }
    }
}
