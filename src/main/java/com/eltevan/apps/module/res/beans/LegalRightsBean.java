/*
 * Serializable record of one entry with title, content, author name and phone, creation date and
 * comment count, stored as plain fields behind getters and setters with no validation or
 * conversion.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LegalRightsBean implements Serializable {


    /**
     * Primitive int, so an unset count reads as 0, while every String field below reads as null
     * until set.
     */
    private int commentCount;

    /**
     * Kept as the raw text given and never parsed, so ordering or formatting by date is left to
     * callers.
     */
    private String crtDate;

    /**
     * isShow and oldDriver are Strings rather than booleans, so callers compare their text values;
     * this class places no limit on what they hold.
     */
    private String isShow;

    private String oldDriver;

    private String sgrContent;

    private String sgrInfoId;

    private String sgrTitle;

    private String sgrUserName;

    private String sgrUserTel;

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

}
