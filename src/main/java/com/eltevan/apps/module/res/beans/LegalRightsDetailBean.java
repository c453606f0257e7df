/*
 * Detailed form of an entry: the same fields as LegalRightsBean plus an address and a list of
 * attachments, each attachment a nested bean with id, type, URL and video cover. Nothing links the
 * two classes by inheritance, so a field added to one must be added to the other by hand.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class LegalRightsDetailBean implements Serializable {


    /**
     * Defaults to 0 when unset; all String fields default to null.
     */
    private int commentCount;

    private String crtDate;

    private String isShow;

    private String oldDriver;

    /**
     * The address exists only in this detail form, not in LegalRightsBean.
     */
    private String sgrAddr;

    private String sgrContent;

    private String sgrInfoId;

    private String sgrTitle;

    private String sgrUserName;

    private String sgrUserTel;

    /**
     * Null until setSgrAttachList runs; the setter stores the caller's list itself and the getter
     * hands it back, so callers share one list.
     */
    private List<SgrAttachListBean> sgrAttachList;

    public int getCommentCount() {
        return this.commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCrtDate() {
        return this.crtDate;
    }

    public void setCrtDate(String crtDate) {
        this.crtDate = crtDate;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getOldDriver() {
        return this.oldDriver;
    }

    public void setOldDriver(String oldDriver) {
        this.oldDriver = oldDriver;
    }

    public String getSgrAddr() {
        return this.sgrAddr;
    }

    public void setSgrAddr(String sgrAddr) {
        this.sgrAddr = sgrAddr;
    }

    public String getSgrContent() {
        return this.sgrContent;
    }

    public void setSgrContent(String sgrContent) {
        this.sgrContent = sgrContent;
    }

    public String getSgrInfoId() {
        return this.sgrInfoId;
    }

    public void setSgrInfoId(String sgrInfoId) {
        this.sgrInfoId = sgrInfoId;
    }

    public String getSgrTitle() {
        return this.sgrTitle;
    }

    public void setSgrTitle(String sgrTitle) {
        this.sgrTitle = sgrTitle;
    }

    public String getSgrUserName() {
        return this.sgrUserName;
    }

    public void setSgrUserName(String sgrUserName) {
        this.sgrUserName = sgrUserName;
    }

    public String getSgrUserTel() {
        return this.sgrUserTel;
    }

    public void setSgrUserTel(String sgrUserTel) {
        this.sgrUserTel = sgrUserTel;
    }

    public List<SgrAttachListBean> getSgrAttachList() {
        return this.sgrAttachList;
    }

    public void setSgrAttachList(List<SgrAttachListBean> sgrAttachList) {
        this.sgrAttachList = sgrAttachList;
    }

    /**
     * Static nested, so it can be built without an outer instance; it implements Serializable
     * because serializing the outer bean also writes each list element, and a non-serializable
     * element would fail with NotSerializableException.
     */
    public static class SgrAttachListBean implements Serializable {


        private String attachId;

        /**
         * The type is free text; the class does not tie it to attachUrl or attachVideoCover, so
         * callers decide which fields to read for each kind.
         */
        private String attachType;

        private String attachUrl;

        private String attachVideoCover;

        public String getAttachId() {
            return this.attachId;
        }

        public void setAttachId(String attachId) {
            this.attachId = attachId;
        }

        public String getAttachType() {
            return this.attachType;
        }

        public void setAttachType(String attachType) {
            this.attachType = attachType;
        }

        public String getAttachUrl() {
            return this.attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public String getAttachVideoCover() {
            return this.attachVideoCover;
        }

        public void setAttachVideoCover(String attachVideoCover) {
            this.attachVideoCover = attachVideoCover;
        }

    }
}
